/*
 * Form for adding another account to switch to. EXTRA_LOGIN_NAME is the intent key for a login
 * name, which the activity does not read itself. initAfterView calls disableHiddenKeyBoard, then
 * creates, binds and initializes the view model with the binding and activity and passes it to
 * setActivityLifecycle.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivitySwitchAccountAddBinding;
import com.welrevan.wyt.mvvm.vm.SwitchAccountAddViewModel;

/**
 * 添加账号
 */
public class SwitchAccountAddActivity extends BaseMVVMActivity<ActivitySwitchAccountAddBinding, SwitchAccountAddViewModel> {
    SwitchAccountAddViewModel viewModel;
    public static final String EXTRA_LOGIN_NAME = "loginName";

    @Override
    protected SwitchAccountAddViewModel createViewModel() {
        return new SwitchAccountAddViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        disableHiddenKeyBoard();
        viewModel = createViewModel();
        mViewDataBinding.setViewmodel(viewModel);
        viewModel.init(mViewDataBinding,this);
        setActivityLifecycle(viewModel);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_switch_account_add;
    }
}
