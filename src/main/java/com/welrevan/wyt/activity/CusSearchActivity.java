/*
 * Customer search screen backed by CusSearchViewModel. As an IVoiceResult, the activity receives
 * recognised text, places it in the keyword field and starts a search. It also finishes on
 * CloseCusEvent, the event that closes the customer list screens too. That subscription is
 * disposed in onDestroy.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityCusSearchBinding;
import com.welrevan.wyt.event.CloseCusEvent;
import com.welrevan.wyt.inter.IVoiceResult;
import com.welrevan.wyt.mvvm.vm.CusSearchViewModel;

import io.reactivex.disposables.Disposable;

public class CusSearchActivity extends BaseMVVMActivity<ActivityCusSearchBinding, CusSearchViewModel> implements IVoiceResult {

    CusSearchViewModel viewModel;
    Disposable closeDisposable;

    @Override
    protected CusSearchViewModel createViewModel() {
        return new CusSearchViewModel();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_cus_search;
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        setToolbarBackGroundDraw(R.drawable.toolbar_bg_white);
        setNavigationIcon(R.drawable.back_dark);
        setToolbarTitleColor(R.color.dialog_content);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        viewModel = createViewModel();
        disableHiddenKeyBoard();
        // This activity, which is also the IVoiceResult implementation, is passed to the view
        // model alongside the binding.
        viewModel.setBinding(mViewDataBinding, this);
        mViewDataBinding.setViewmodel(viewModel);
        setActivityLifecycle(viewModel);
        closeDisposable = RxBusManager.getInstance().registerEvent(CloseCusEvent.class, event -> {
            finish();
        }, throwable -> {
            throwable.printStackTrace();
        });
    }

    @Override
    public void voiceResult(String string) {
        // Recognised text replaces the field, the cursor moves to its end, then the search runs.
        // For example, "coffee" gives setSelection(6). The search is skipped if the view model has
        // not been created yet.
        mViewDataBinding.etKeyword.setText(string);
        mViewDataBinding.etKeyword.setSelection(mViewDataBinding.etKeyword.getText().length());
        if (viewModel != null) {
            viewModel.goSearch();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initAfterView subscribed.
        if(closeDisposable!=null&&!closeDisposable.isDisposed()){
            closeDisposable.dispose();
        }
    }
}
