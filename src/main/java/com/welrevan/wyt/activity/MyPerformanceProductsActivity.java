/*
 * Hosts the screen bound to a MyPerformanceProductsViewModel. Setup builds a fresh view model,
 * sets it on the binding, then initializes it with this activity, the binding and an int "type"
 * extra from the launching intent.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityMyPerformanceProductsBinding;
import com.welrevan.wyt.mvvm.vm.MyPerformanceProductsViewModel;

public class MyPerformanceProductsActivity extends BaseMVVMActivity<ActivityMyPerformanceProductsBinding, MyPerformanceProductsViewModel> {

    private MyPerformanceProductsViewModel viewModel;

    @Override
    protected MyPerformanceProductsViewModel createViewModel() {
        return new MyPerformanceProductsViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        viewModel = createViewModel();
        mViewDataBinding.setViewmodel(viewModel);
        // When the intent carries no "type" extra, init receives -1.
        viewModel.init(this, mViewDataBinding
        ,getIntent().getIntExtra("type",-1)
        );
    }


    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_my_performance_products;
    }
}
