/*
 * Account switching screen that also works as an account manager. initAfterView sets up the view
 * model and subscribes to RefreshBindAccountEvent on the RxBus, reloading the account list each
 * time one arrives; the subscription is disposed in onDestroy. The right toolbar action toggles
 * edit mode in the view model and relabels the title and the right text to match.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;
import android.view.View;

import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivitySwitchAccountBinding;
import com.welrevan.wyt.event.RefreshBindAccountEvent;
import com.welrevan.wyt.mvvm.vm.SwitchAccountViewModel;

import io.reactivex.disposables.Disposable;

/**
 * 切换账号
 */
public class SwitchAccountActivity extends BaseMVVMActivity<ActivitySwitchAccountBinding, SwitchAccountViewModel> {

    /**
     * Subscription handle from initAfterView, kept so onDestroy can dispose it.
     */
    Disposable disposable;
    SwitchAccountViewModel viewModel;
    @Override
    protected SwitchAccountViewModel createViewModel() {
        return new SwitchAccountViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        viewModel = createViewModel();
        mViewDataBinding.setViewmodel(viewModel);
        viewModel.init(mViewDataBinding,this);
        setActivityLifecycle(viewModel);

        // Null events, or events arriving with no view model, are ignored; errors on the bus
        // stream are only printed.
        disposable = RxBusManager.getInstance().registerEvent(RefreshBindAccountEvent.class, msg -> {
            if(msg != null && viewModel != null) {
                viewModel.getAccountList();
            }
        }, (Throwable e) -> e.printStackTrace());
    }

    @Override
    protected void onClickRight(View view) {
        if(this.viewModel!=null){
            this.viewModel.switchEdit();
        }
        // Reads isEdit after the toggle: in edit mode the right text shows "完成" and the title
        // manager_account, otherwise "管理" and switch_account.
        setTitleRight(viewModel.isEdit.get()?"完成":"管理");
        setTitle(getString(viewModel.isEdit.get()?R.string.manager_account:R.string.switch_account));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposal is skipped when registration never ran or the subscription is already disposed.
        if(null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_switch_account;
    }
}
