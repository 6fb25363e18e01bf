/*
 * Binds the password-setting layout to a new FindPasswordSetViewModel, gives it the binding and
 * this activity, and registers it with the base class for lifecycle callbacks.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityFindPasswordSetBinding;
import com.welrevan.wyt.mvvm.vm.FindPasswordSetViewModel;

public class FindPasswordSetActivity extends BaseMVVMActivity<ActivityFindPasswordSetBinding, FindPasswordSetViewModel> {
    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_find_password_set;
    }

    @Override
    protected FindPasswordSetViewModel createViewModel() {
        return new FindPasswordSetViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        FindPasswordSetViewModel viewModel = createViewModel();
        // The model receives the binding before the binding receives the model.
        viewModel.init(mViewDataBinding, this);
        mViewDataBinding.setViewmodel(viewModel);
        setActivityLifecycle(viewModel);

    }
}
