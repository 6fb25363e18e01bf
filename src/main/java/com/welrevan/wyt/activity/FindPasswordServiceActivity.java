/*
 * Binds the password-recovery service layout to a new FindPasswordServiceViewModel. It initializes
 * the model with the binding and this activity, then registers it so the base class forwards
 * lifecycle events to it.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityFindPasswordServiceBinding;
import com.welrevan.wyt.mvvm.vm.FindPasswordServiceViewModel;

public class FindPasswordServiceActivity extends BaseMVVMActivity<ActivityFindPasswordServiceBinding, FindPasswordServiceViewModel> {
    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_find_password_service;
    }

    @Override
    protected FindPasswordServiceViewModel createViewModel() {
        return new FindPasswordServiceViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        FindPasswordServiceViewModel viewModel = createViewModel();
        viewModel.init(mViewDataBinding, this);
        mViewDataBinding.setViewmodel(viewModel);
        // Registration comes last, after init and setViewmodel, so callbacks reach a model that
        // already holds the binding.
        setActivityLifecycle(viewModel);

    }
}
