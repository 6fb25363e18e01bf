/*
 * Sets up a list screen: initAfterView gets its view model from findOrCreateViewModel rather than
 * calling createViewModel directly, hands it to the layout, initialises it with the activity and
 * binding, and registers it with the activity lifecycle. Here the layout receives the view model
 * before init runs.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityCustomerOnlineRepayingListBinding;
import com.welrevan.wyt.mvvm.vm.CustomerOnlineRepayingViewModel;

public class CustomerOnlineRepayingActivity extends BaseMVVMActivity<ActivityCustomerOnlineRepayingListBinding, CustomerOnlineRepayingViewModel> {

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_customer_online_repaying_list;
    }
    @Override
    protected CustomerOnlineRepayingViewModel createViewModel() {
        return new CustomerOnlineRepayingViewModel();
    }
    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        CustomerOnlineRepayingViewModel customerOnlineRepayingViewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(customerOnlineRepayingViewModel);
        customerOnlineRepayingViewModel.init(this, mViewDataBinding);
        setActivityLifecycle(customerOnlineRepayingViewModel);
    }
}
