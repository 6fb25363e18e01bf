/*
 * Shows customer details for performance. It creates a MyPerformanceCustomersViewModel, binds it
 * to the layout, and initialises it with this activity, the binding and the "type" extra from the
 * launching intent.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityMyPerformanceCustomersBinding;
import com.welrevan.wyt.mvvm.vm.MyPerformanceCustomersViewModel;

/**
 *@description:我的业绩-客户明细
 */
public class MyPerformanceCustomersActivity extends BaseMVVMActivity<ActivityMyPerformanceCustomersBinding, MyPerformanceCustomersViewModel> {


    private MyPerformanceCustomersViewModel viewModel;

    @Override
    protected MyPerformanceCustomersViewModel createViewModel() {
        return new MyPerformanceCustomersViewModel();
    }



    @Override
    protected void initAfterView(Bundle savedInstanceState) {

        viewModel = createViewModel();
        mViewDataBinding.setViewmodel(viewModel);
        // A missing "type" extra arrives as -1. This class never calls setActivityLifecycle for
        // its view model.
        viewModel.init(this,mViewDataBinding,getIntent().getIntExtra("type",-1));
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_my_performance_customers;
    }


}
