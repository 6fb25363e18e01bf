/*
 * Shows performance data for one outer supplier user, identified by the supUserId intent extra.
 * initAfterView first styles the status bar through ImmersionBar when the layout has a v_sb view.
 * It then reads the extra and passes it, with the binding and the activity, to the view model's
 * init before registering the view model for lifecycle callbacks.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityOuterSupplierPerformanceBinding;
import com.welrevan.wyt.mvvm.vm.OuterSupplierPerformanceViewModel;

public class OuterSupplierPerformanceActivity extends BaseMVVMActivity<ActivityOuterSupplierPerformanceBinding, OuterSupplierPerformanceViewModel> {

    private OuterSupplierPerformanceViewModel mOuterSupplierPerformanceViewModel;
    private String supUserId;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_outer_supplier_performance;
    }

    @Override
    protected OuterSupplierPerformanceViewModel createViewModel() {
        return new OuterSupplierPerformanceViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        View vStatus = findViewById(R.id.v_sb);
        // Styling is skipped when the layout has no v_sb view, because statusBarView needs a real
        // view to size.
        if (vStatus != null) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(false, 0.2f)
                    .statusBarView(vStatus)
                    .keyboardEnable(true)
                    .init();
        }

        // getStringExtra returns null when the extra is absent, and that null goes to init
        // unchanged.
        supUserId = getIntent().getStringExtra("supUserId");
        mOuterSupplierPerformanceViewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(mOuterSupplierPerformanceViewModel);
        mOuterSupplierPerformanceViewModel.init(mViewDataBinding, this, supUserId);
        setActivityLifecycle(mOuterSupplierPerformanceViewModel);
    }
}
