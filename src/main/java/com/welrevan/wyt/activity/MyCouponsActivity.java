/*
 * Sets up the coupons screen. A MyCouponsViewModel built with this activity is registered for
 * lifecycle callbacks, initialised with the binding and then set as the layout's viewmodel.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityMyCouponsBinding;
import com.welrevan.wyt.mvvm.vm.MyCouponsViewModel;

/**
 * 我的券
 *
 */

public class MyCouponsActivity extends BaseMVVMActivity<ActivityMyCouponsBinding, MyCouponsViewModel> {


    MyCouponsViewModel viewModel;

    @Override
    protected MyCouponsViewModel createViewModel() {
        return new MyCouponsViewModel(this);
    }

    /**
     * Only delegates to the superclass; all setup is done in initAfterView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        viewModel = createViewModel();
        // Lifecycle registration happens before init here, the reverse of the order used by most
        // other screens in this package.
        setActivityLifecycle(viewModel);
        viewModel.init(mViewDataBinding);
        mViewDataBinding.setViewmodel(viewModel);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_my_coupons;
    }

}
