/*
 * Host-settings screen. It gets its view model through the base class, binds it to the layout and
 * hands it the binding and this activity, then puts fixed text at the right end of the title bar.
 * Tapping that right-hand title area opens the "/activity/widget" route through ARouter.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityHostSettingBinding;
import com.welrevan.wyt.mvvm.vm.HostSettingVewModel;

public class HostSettingActivity extends BaseMVVMActivity<ActivityHostSettingBinding, HostSettingVewModel> {

    private HostSettingVewModel mHostSettingVewModel;

    @Override
    protected HostSettingVewModel createViewModel() {
        return new HostSettingVewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        // The viewmodel variable is set on the binding before init runs, so the layout already
        // holds the model when init receives the binding.
        mHostSettingVewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(mHostSettingVewModel);
        mHostSettingVewModel.init(mViewDataBinding, this);

        setTitleRight("8.6.0-70481");
    }

    @Override
    protected void onClickRight(View v) {
        ARouter.getInstance().build("/activity/widget").navigation();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_host_setting;
    }
}
