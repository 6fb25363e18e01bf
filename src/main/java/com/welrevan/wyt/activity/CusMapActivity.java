/*
 * Shows customers on a map through CusMapViewModel, with a white toolbar, dark back icon and dark
 * status-bar text. It listens on RxBus for two events. CloseCusMapEvent finishes the screen.
 * CusRefreshEvent, the same event the customer lists use for keyword refreshes, passes its branch
 * to the view model's checkBranch. Both subscriptions live from initAfterView until onDestroy.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityCusMapBinding;
import com.welrevan.wyt.event.CloseCusMapEvent;
import com.welrevan.wyt.event.CusRefreshEvent;
import com.welrevan.wyt.mvvm.vm.CusMapViewModel;

import io.reactivex.disposables.Disposable;

public class CusMapActivity extends BaseMVVMActivity<ActivityCusMapBinding, CusMapViewModel> {

    CusMapViewModel viewModel;
    private Disposable closeDisposable;
    private Disposable refreshDisposable;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_cus_map;
    }

    @Override
    protected CusMapViewModel createViewModel() {
        return new CusMapViewModel(this);
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        setToolbarBackGroundDraw(R.drawable.toolbar_bg_white);
        setNavigationIcon(R.drawable.back_dark);
        setToolbarTitleColor(R.color.dialog_content);
        ImmersionBar.with(this).statusBarDarkFont(true,0.2f).init();
        viewModel = createViewModel();
        setActivityLifecycle(viewModel);
        // The view model receives the binding through setBinding rather than init. This happens
        // after lifecycle registration and before the view model is attached to the layout.
        viewModel.setBinding(mViewDataBinding);
        mViewDataBinding.setViewmodel(viewModel);
        closeDisposable = RxBusManager.getInstance().registerEvent(CloseCusMapEvent.class, cusRefreshEvent -> {
            finish();
        },throwable -> {
            throwable.printStackTrace();
        });
        refreshDisposable = RxBusManager.getInstance().registerEvent(CusRefreshEvent.class, cusRefreshEvent -> {
            // Events are ignored when null or before the view model exists. Only the branch is
            // used here; the keyword is not read.
            if(cusRefreshEvent!=null&&viewModel!=null){
                viewModel.checkBranch(cusRefreshEvent.branch);
            }
        },throwable -> {
            throwable.printStackTrace();
        });

    }

    @Override
    protected void onDestroy() {
        // Both subscriptions are disposed so no event reaches a destroyed activity. The null
        // checks cover a destroy that happens before initAfterView ran.
        super.onDestroy();
        if(closeDisposable!=null&&!closeDisposable.isDisposed()){
            closeDisposable.dispose();
        }
        if(refreshDisposable!=null&&!refreshDisposable.isDisposed()){
            refreshDisposable.dispose();
        }
    }
}
