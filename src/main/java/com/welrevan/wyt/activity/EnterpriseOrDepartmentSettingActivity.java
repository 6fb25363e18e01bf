/*
 * Shows the enterprise info and department management list layout and delegates to
 * EnterpriseOrDepartmentSettingModel. The activity obtains that model, binds it to the layout,
 * initialises it and registers it for lifecycle calls.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityDepartmentOrEnterpriseSettingBinding;
import com.welrevan.wyt.mvvm.vm.EnterpriseOrDepartmentSettingModel;

/**
 * 企业信息/部门管理列表页面
 */
public class EnterpriseOrDepartmentSettingActivity extends BaseMVVMActivity<ActivityDepartmentOrEnterpriseSettingBinding, EnterpriseOrDepartmentSettingModel> {

    private EnterpriseOrDepartmentSettingModel mEnterpriseOrDepartmentSettingModel;

    @Override
    protected EnterpriseOrDepartmentSettingModel createViewModel() {
        return new EnterpriseOrDepartmentSettingModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        mEnterpriseOrDepartmentSettingModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(mEnterpriseOrDepartmentSettingModel);
        // savedInstanceState is passed on, so the model receives the saved bundle when the
        // activity is recreated and null on a first start.
        mEnterpriseOrDepartmentSettingModel.init(this, mViewDataBinding, savedInstanceState);
        setActivityLifecycle(mEnterpriseOrDepartmentSettingModel);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_department_or_enterprise_setting;
    }

}
