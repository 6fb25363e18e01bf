/*
 * Binds the GXXT history supplier layout to a GXXTHistorySupplierViewModel built with this
 * activity. It registers the model for lifecycle callbacks, initializes it with the binding, and
 * finally sets it on the binding.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityGxxtHistorySupplierBinding;
import com.welrevan.wyt.mvvm.vm.GXXTHistorySupplierViewModel;

public class GXXTHistorySupplierActivity extends BaseMVVMActivity<ActivityGxxtHistorySupplierBinding, GXXTHistorySupplierViewModel> {

    /**
     * Assigned in initAfterView and null until then.
     */
    GXXTHistorySupplierViewModel viewModel;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_gxxt_history_supplier;
    }

    @Override
    protected GXXTHistorySupplierViewModel createViewModel() {
        return new GXXTHistorySupplierViewModel(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only defers to the base class; this class's own setup lives in initAfterView.
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        viewModel = createViewModel();
        setActivityLifecycle(viewModel);
        viewModel.init(mViewDataBinding);
        mViewDataBinding.setViewmodel(viewModel);

    }

}
