/*
 * Sets up a customer list screen: initAfterView gets the view model through findOrCreateViewModel,
 * initialises it with the activity and binding, exposes it to the layout and registers it with the
 * activity lifecycle. createViewModel returns a new instance on each call, but setup itself goes
 * through findOrCreateViewModel.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityCustomersOfDistributionBinding;
import com.welrevan.wyt.mvvm.vm.CustomersOfDistributionViewModel;

public class CustomersOfDistributionActivity extends BaseMVVMActivity<ActivityCustomersOfDistributionBinding, CustomersOfDistributionViewModel> {

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_customers_of_distribution;
    }

    @Override
    protected CustomersOfDistributionViewModel createViewModel() {
        return new CustomersOfDistributionViewModel();
    }

    private CustomersOfDistributionViewModel mCustomersOfDistributionViewModel;
    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        mCustomersOfDistributionViewModel = findOrCreateViewModel();
        mCustomersOfDistributionViewModel.init(this, mViewDataBinding);
        mViewDataBinding.setViewmodel(mCustomersOfDistributionViewModel);
        setActivityLifecycle(mCustomersOfDistributionViewModel);
    }

}
