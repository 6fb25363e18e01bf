/*
 * Hosts the customer list. The MyCustomersViewModel is fetched with findOrCreateViewModel,
 * initialised with this activity and the binding, set as the layout's viewmodel and attached to
 * the lifecycle.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityMyCustomersBinding;
import com.welrevan.wyt.mvvm.vm.MyCustomersViewModel;

/**
 *@Description:我的客户
 */

public class MyCustomersActivity extends BaseMVVMActivity<ActivityMyCustomersBinding, MyCustomersViewModel> {

    /**
     * Assigned in initAfterView; no other member of this class reads it.
     */
    private MyCustomersViewModel myCustomersViewModel;

    @Override
    protected MyCustomersViewModel createViewModel()  {
        return new MyCustomersViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        myCustomersViewModel = findOrCreateViewModel();
        myCustomersViewModel.init(this,mViewDataBinding);
        mViewDataBinding.setViewmodel(myCustomersViewModel);
        setActivityLifecycle(myCustomersViewModel);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_my_customers;
    }
}
