/*
 * Hosts the inner-supplier-performance screen. If the layout has a status-bar placeholder view,
 * ImmersionBar is set up on it with light status-bar text and keyboard handling. The view model is
 * then obtained through the base class, bound to the layout, initialized with the binding and this
 * activity, and attached to the activity's lifecycle.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityInnerSupplierPerformanceBinding;
import com.welrevan.wyt.mvvm.vm.InnerSupplierPerformanceViewModel;

@SuppressWarnings("ALL")
public class InnerSupplierPerformanceActivity extends BaseMVVMActivity<ActivityInnerSupplierPerformanceBinding, InnerSupplierPerformanceViewModel> {


    private InnerSupplierPerformanceViewModel mInnerSupplierPerformanceViewModel;

    @Override
    protected InnerSupplierPerformanceViewModel createViewModel() {
        return new InnerSupplierPerformanceViewModel();
    }


    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        // The layout may lack v_sb; in that case the immersive status-bar setup is skipped and the
        // rest still runs.
        View sbView = findViewById(R.id.v_sb);
        if (sbView != null) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(false, 0.2f)
                    .statusBarView(sbView)
                    .keyboardEnable(true)
                    .init();
        }

        mInnerSupplierPerformanceViewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(mInnerSupplierPerformanceViewModel);
        mInnerSupplierPerformanceViewModel.init(mViewDataBinding, this);

        // Lifecycle registration comes after init, so the model is already set up when it starts
        // receiving lifecycle events.
        setActivityLifecycle(mInnerSupplierPerformanceViewModel);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_inner_supplier_performance;
    }
}
