/*
 * Sets up a search screen: initAfterView creates a CusRegSearchViewModel holding the activity,
 * passes it the binding, exposes it to the layout and registers it with the activity lifecycle.
 * The view model is a local variable, so the activity keeps no field for it after setup.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityCusRegSearchBinding;
import com.welrevan.wyt.mvvm.vm.CusRegSearchViewModel;

public class CustomerRegisterSearchActivity extends BaseMVVMActivity<ActivityCusRegSearchBinding, CusRegSearchViewModel> {
    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_cus_reg_search;
    }

    @Override
    protected CusRegSearchViewModel createViewModel() {
        return new CusRegSearchViewModel(this);
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        CusRegSearchViewModel viewModel = createViewModel();
        viewModel.setBinding(mViewDataBinding);
        mViewDataBinding.setViewmodel(viewModel);
        setActivityLifecycle(viewModel);
    }
}
