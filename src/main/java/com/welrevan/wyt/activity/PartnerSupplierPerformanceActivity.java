/*
 * Shows partner supplier performance through its view model. Setup runs in a fixed order: the
 * status bar is styled through ImmersionBar only when the layout provides a v_sb view. The view
 * model is then obtained, bound to the layout, initialised with the binding and this activity, and
 * registered for lifecycle callbacks. No supplier id is read from the intent here.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityPartnerSupplierPerformanceBinding;
import com.welrevan.wyt.mvvm.vm.PartnerSupplierPerformanceViewModel;

public class PartnerSupplierPerformanceActivity extends BaseMVVMActivity<ActivityPartnerSupplierPerformanceBinding,
        PartnerSupplierPerformanceViewModel> {

    private PartnerSupplierPerformanceViewModel mPartnerSupplierPerformanceViewModel;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_partner_supplier_performance;
    }

    @Override
    protected PartnerSupplierPerformanceViewModel createViewModel() {
        return new PartnerSupplierPerformanceViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        // statusBarDarkFont(false, ...) keeps light status bar icons, and keyboardEnable(true)
        // turns on the library's soft-keyboard handling for this window.
        View vStatus = findViewById(R.id.v_sb);
        if (vStatus != null) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(false, 0.2f)
                    .statusBarView(vStatus)
                    .keyboardEnable(true)
                    .init();
        }

        mPartnerSupplierPerformanceViewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(mPartnerSupplierPerformanceViewModel);
        mPartnerSupplierPerformanceViewModel.init(mViewDataBinding, this);
        setActivityLifecycle(mPartnerSupplierPerformanceViewModel);
    }
}
