/*
 * Hosts a password-recovery screen whose layout is bound to a new FindPasswordViewModel. The model
 * is initialized with the binding and the activity, then registered for lifecycle events.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityFindPasswordBinding;
import com.welrevan.wyt.mvvm.vm.FindPasswordViewModel;

public class FindPasswordActivity extends BaseMVVMActivity<ActivityFindPasswordBinding, FindPasswordViewModel> {

    /**
     * Intent extra keys for the account and for a flag whose key names an add-account source. This
     * class declares both keys but reads neither.
     */
    public static final String EXTRA_ACCOUNT = "account";
    public static final String EXTRA_SOURCE_IS_ADD_ACCOUNT = "sourceIsAddAccount";
    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_find_password;
    }

    @Override
    protected FindPasswordViewModel createViewModel() {
        return new FindPasswordViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        FindPasswordViewModel viewModel = createViewModel();
        viewModel.init(mViewDataBinding, this);
        mViewDataBinding.setViewmodel(viewModel);
        setActivityLifecycle(viewModel);


    }
}
