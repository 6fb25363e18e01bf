/*
 * Hosts the auth step of password recovery, binding its layout to a new FindPasswordAuthViewModel.
 * The model is initialized with the binding and the activity and then registered for lifecycle
 * callbacks.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityFindPasswordAuthBinding;
import com.welrevan.wyt.mvvm.vm.FindPasswordAuthViewModel;

public class FindPasswordAuthActivity extends BaseMVVMActivity<ActivityFindPasswordAuthBinding, FindPasswordAuthViewModel> {

    /**
     * Intent extra keys for the account and the mobile number handed to this screen; this class
     * declares them but reads neither.
     */
    public static final String EXTRA_ACCOUNT = "account";
    public static final String EXTRA_MOBILE = "mobile";
    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_find_password_auth;
    }

    @Override
    protected FindPasswordAuthViewModel createViewModel() {
        return new FindPasswordAuthViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        FindPasswordAuthViewModel viewModel = createViewModel();
        viewModel.init(mViewDataBinding, this);
        mViewDataBinding.setViewmodel(viewModel);
        setActivityLifecycle(viewModel);

    }
}
