/*
 * Shows the settings screen by creating a new view model, initialising it with the binding and
 * activity, and then binding it into the layout.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivitySettingBinding;
import com.welrevan.wyt.mvvm.vm.SettingViewModel;

public class SettingActivity extends BaseMVVMActivity<ActivitySettingBinding, SettingViewModel> {

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_setting;
    }

    @Override
    protected SettingViewModel createViewModel() {
        return new SettingViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        SettingViewModel viewModel = createViewModel();
        // init runs before setViewmodel, so the layout binds to a view model that is already
        // initialised.
        viewModel.init(mViewDataBinding, SettingActivity.this);
        mViewDataBinding.setViewmodel(viewModel);
    }
}
