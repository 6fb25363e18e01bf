/*
 * Shows a map screen and keeps it current: it sets a dark status bar font, builds its view model,
 * ties it to the activity lifecycle and data binding, then subscribes to two RxBus events. Either
 * an ErpAccountNotifyEvent or a CusAlterEvent makes the view model reload its map data through
 * getMapData(false). Both subscriptions last as long as the activity and are released in
 * onDestroy.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityCustMapDistributionBinding;
import com.welrevan.wyt.event.CusAlterEvent;
import com.welrevan.wyt.event.ErpAccountNotifyEvent;
import com.welrevan.wyt.mvvm.vm.CusmapDistributionViewmodel;

import io.reactivex.disposables.Disposable;

public class CustMapDistributionActivity extends BaseMVVMActivity<ActivityCustMapDistributionBinding, CusmapDistributionViewmodel>{

    CusmapDistributionViewmodel viewModel;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_cust_map_distribution;
    }

    @Override
    protected CusmapDistributionViewmodel createViewModel() {
        return new CusmapDistributionViewmodel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();

        // createViewModel is called directly, so each initAfterView builds a fresh view model;
        // init gets the activity and binding before the layout gets the view model.
        viewModel = createViewModel();
        setActivityLifecycle(viewModel);
        viewModel.init(this,mViewDataBinding);
        mViewDataBinding.setViewmodel(viewModel);



        erpEventDisposable = RxBusManager.getInstance().registerEvent(ErpAccountNotifyEvent.class, erpAccountNotifyEvent -> {
            if (erpAccountNotifyEvent != null && viewModel != null) {
                viewModel.getMapData(false);
            }
        }, throwable -> throwable.printStackTrace());

        custEventDisposable = RxBusManager.getInstance().registerEvent(CusAlterEvent.class, cusAlterEvent -> {
            if (cusAlterEvent != null && viewModel != null) {
                viewModel.getMapData(false);
            }
        }, throwable -> throwable.printStackTrace());
    }

    /**
     * Kept so onDestroy can end the subscriptions; otherwise the bus would keep calling into the
     * finished screen's view model.
     */
    Disposable erpEventDisposable, custEventDisposable;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each handle is disposed only if it was set and is still live, so a subscription that was
        // never made or already ended is skipped.
        if (erpEventDisposable != null && !erpEventDisposable.isDisposed()) {
            erpEventDisposable.dispose();
        }
        if (custEventDisposable != null  && !custEventDisposable.isDisposed()) {
            custEventDisposable.dispose();
        }
    }


}
