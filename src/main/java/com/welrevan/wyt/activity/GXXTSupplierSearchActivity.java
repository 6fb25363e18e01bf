/*
 * Supplier search screen: creates GXXTSupplierSearchViewModel, gives it the binding and the
 * activity through setBinding, sets it on the layout, and registers it for lifecycle callbacks.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityGxxtSupplierSearchBinding;
import com.welrevan.wyt.mvvm.vm.GXXTSupplierSearchViewModel;

public class GXXTSupplierSearchActivity extends BaseMVVMActivity<ActivityGxxtSupplierSearchBinding, GXXTSupplierSearchViewModel> {
    GXXTSupplierSearchViewModel viewModel;
    @Override
    protected GXXTSupplierSearchViewModel createViewModel() {
        return new GXXTSupplierSearchViewModel();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_gxxt_supplier_search;
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        viewModel = createViewModel();
        // setBinding runs before the binding receives the view model, and lifecycle registration
        // comes last.
        viewModel.setBinding(mViewDataBinding, this);
        mViewDataBinding.setViewmodel(viewModel);
        setActivityLifecycle(viewModel);
    }




}
