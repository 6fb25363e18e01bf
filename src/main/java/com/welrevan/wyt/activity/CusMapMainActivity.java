/*
 * Main customer-map screen backed by CusmapMainViewModel. After styling the toolbar and status
 * bar, it hands the binding to the view model and attaches the view model to the layout. It then
 * subscribes to CusMapChooseEvent on RxBus and passes the event's chosen customer to setCenterCus.
 * The subscription is disposed in onDestroy.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityCusmapMainBinding;
import com.welrevan.wyt.event.CusMapChooseEvent;
import com.welrevan.wyt.mvvm.vm.CusmapMainViewModel;

import io.reactivex.disposables.Disposable;

public class CusMapMainActivity extends BaseMVVMActivity<ActivityCusmapMainBinding, CusmapMainViewModel> {

    CusmapMainViewModel viewModel;
    Disposable disposable;

    @Override
    protected CusmapMainViewModel createViewModel() {
        return new CusmapMainViewModel(this);
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        setToolbarBackGroundDraw(R.drawable.toolbar_bg_white);
        setNavigationIcon(R.drawable.back_dark);
        setToolbarTitleColor(R.color.dialog_content);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        viewModel = createViewModel();
        setActivityLifecycle(viewModel);
        viewModel.setBinding(mViewDataBinding);
        mViewDataBinding.setViewmodel(viewModel);
        disposable = RxBusManager.getInstance().registerEvent(CusMapChooseEvent.class, event -> {
            // Acts only when the event, its cus and the view model are all non-null, so an event
            // without a customer leaves the map centre unchanged.
            if(event!=null&&event.cus!=null&&viewModel!=null){
                viewModel.setCenterCus(event.cus);

            }
        },throwable -> {

        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the CusMapChooseEvent subscription together with the activity, so setCenterCus is
        // not called afterwards.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_cusmap_main;
    }
}
