/*
 * Shows the available coupon list by obtaining a MyAvailableCouponViewModel through
 * findOrCreateViewModel and binding it to the layout. It then initialises the view model with this
 * activity and the binding, and ties it to the activity lifecycle.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityMyAvailableCouponBinding;
import com.welrevan.wyt.mvvm.vm.MyAvailableCouponViewModel;

public class MyAvailableCouponListActivity extends BaseMVVMActivity<ActivityMyAvailableCouponBinding, MyAvailableCouponViewModel> {
 
    @Override
    protected MyAvailableCouponViewModel createViewModel() {
        return new MyAvailableCouponViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        MyAvailableCouponViewModel myAvailableCouponViewModel = findOrCreateViewModel();
        // The layout receives the view model before init runs, so any binding expressions first
        // see it in its uninitialised state.
        mViewDataBinding.setViewmodel(myAvailableCouponViewModel);
        myAvailableCouponViewModel.init(this,mViewDataBinding);
        setActivityLifecycle(myAvailableCouponViewModel);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_my_available_coupon;
    }
}
