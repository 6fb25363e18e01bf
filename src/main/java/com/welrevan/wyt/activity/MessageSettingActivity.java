/*
 * Hosts the message settings screen. It builds a MessageSettingViewModel, initialises it with the
 * binding and this activity, sets it as the layout's viewmodel and registers it with
 * setActivityLifecycle.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityMessageSettingBinding;
import com.welrevan.wyt.mvvm.vm.MessageSettingViewModel;

/**
 * 消息设置页面
 *
 */

public class MessageSettingActivity extends BaseMVVMActivity<ActivityMessageSettingBinding, MessageSettingViewModel> {


    @Override
    protected MessageSettingViewModel createViewModel() {
        return new MessageSettingViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        // createViewModel returns a new instance on each call, so this one object is what both the
        // layout and the lifecycle registration see.
        MessageSettingViewModel viewModel = createViewModel();
        viewModel.init(mViewDataBinding, this);
        mViewDataBinding.setViewmodel(viewModel);
        setActivityLifecycle(viewModel);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_message_setting;
    }

}
