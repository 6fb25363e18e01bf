/*
 * Hosts the individual registration information form on activity_register_info. A new
 * RegisterInfoViewModel is stored in a field and initialised with this activity and the binding.
 * It is then bound to the layout and finally registered via setActivityLifecycle.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityRegisterInfoBinding;
import com.welrevan.wyt.mvvm.vm.RegisterInfoViewModel;

/**
 * <pre>
 *     func   : 单体填写信息
 * </pre>
 */
public class RegisterInfoActivity extends BaseMVVMActivity<ActivityRegisterInfoBinding, RegisterInfoViewModel> {

    /**
     * Holds the single instance created in initAfterView so it outlives that method.
     */
    private RegisterInfoViewModel viewModel;

    @Override
    protected RegisterInfoViewModel createViewModel() {
        return new RegisterInfoViewModel();
    }

    @Override
    protected void initAfterView(@Nullable Bundle savedInstanceState) {
        viewModel = createViewModel();
        viewModel.init(RegisterInfoActivity.this, mViewDataBinding);
        mViewDataBinding.setViewmodel(viewModel);

        setActivityLifecycle(viewModel);
    }


    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_register_info;
    }
}
