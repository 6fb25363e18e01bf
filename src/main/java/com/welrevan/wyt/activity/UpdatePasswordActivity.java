/*
 * Backs the change-password screen: a new UpdatePasswordViewModel is initialised with the binding
 * and this activity, set as the layout's view model, then registered through setActivityLifecycle.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityUpdatePasswordBinding;
import com.welrevan.wyt.mvvm.vm.UpdatePasswordViewModel;

public class UpdatePasswordActivity extends BaseMVVMActivity<ActivityUpdatePasswordBinding, UpdatePasswordViewModel> {
    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_update_password;
    }

    @Override
    protected UpdatePasswordViewModel createViewModel() {
        return new UpdatePasswordViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        // Calls createViewModel directly, so each initAfterView builds a new instance instead of
        // going through findOrCreateViewModel as some sibling screens do.
        UpdatePasswordViewModel viewModel = createViewModel();
        viewModel.init(mViewDataBinding, this);
        mViewDataBinding.setViewmodel(viewModel);
        setActivityLifecycle(viewModel);
    }
}
