/*
 * Shows a second customer list that uses the same activity_my_customers layout and binding class
 * as MyCustomersActivity but is driven by MyCustomersByExternalViewModel. Setup follows the same
 * order: find or create, init, bind, then attach to the lifecycle.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityMyCustomersBinding;
import com.welrevan.wyt.mvvm.vm.MyCustomersByExternalViewModel;

/**
 *@Description:公海池客户
 */

public class MyCustomersByExternalActivity extends BaseMVVMActivity<ActivityMyCustomersBinding, MyCustomersByExternalViewModel> {

    private MyCustomersByExternalViewModel myCustomersViewModel;

    @Override
    protected MyCustomersByExternalViewModel createViewModel() {
        return new MyCustomersByExternalViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        myCustomersViewModel = findOrCreateViewModel();
        myCustomersViewModel.init(this, mViewDataBinding);
        mViewDataBinding.setViewmodel(myCustomersViewModel);
        setActivityLifecycle(myCustomersViewModel);
    }

    @Override
    protected int getLayoutResourceId() {
        // This layout is shared with MyCustomersActivity, so changes to it affect both screens.
        return R.layout.activity_my_customers;
    }
}
