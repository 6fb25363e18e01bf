/*
 * Hosts the account-selection step of password recovery, binding its layout to a newly built
 * FindPasswordAccountViewModel that also receives lifecycle callbacks.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityFindPasswordAccountBinding;
import com.welrevan.wyt.mvvm.vm.FindPasswordAccountViewModel;

public class FindPasswordAccountActivity extends BaseMVVMActivity<ActivityFindPasswordAccountBinding, FindPasswordAccountViewModel> {

    /**
     * Intent extra key for the account list; this class only defines it.
     */
    public static final String EXTRA_ACCOUNT_LIST = "account_list";
    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_find_password_account;
    }

    @Override
    protected FindPasswordAccountViewModel createViewModel() {
        return new FindPasswordAccountViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        FindPasswordAccountViewModel viewModel = createViewModel();
        // The model gets the binding before setViewmodel assigns the model to that binding.
        viewModel.init(mViewDataBinding, this);
        mViewDataBinding.setViewmodel(viewModel);
        setActivityLifecycle(viewModel);

    }
}
