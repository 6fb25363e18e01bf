/*
 * Registration screen. initAfterView builds a new view model directly through createViewModel,
 * initializes it with this activity and the binding, and only then sets it as the layout's
 * viewmodel variable.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityInstantlyRegisterBinding;
import com.welrevan.wyt.mvvm.vm.InstantlyRegisterViewModel;

public class InstantlyRegisterActivity extends BaseMVVMActivity<ActivityInstantlyRegisterBinding, InstantlyRegisterViewModel> {
    @Override
    protected InstantlyRegisterViewModel createViewModel() {
        return new InstantlyRegisterViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        // Each call constructs a fresh model; the base-class lookup used by other screens is not
        // used here.
        InstantlyRegisterViewModel viewModel = createViewModel();
        viewModel.init(this, mViewDataBinding);
        mViewDataBinding.setViewmodel(viewModel);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_instantly_register;
    }
}
