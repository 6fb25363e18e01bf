/*
 * List of in-warehouse stock count tasks. initAfterView takes the view model from
 * findOrCreateViewModel, binds it, initializes it with the activity and binding and passes it to
 * setActivityLifecycle; no field keeps it, and the activity handles no right toolbar action.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityTaskManagementBinding;
import com.welrevan.wyt.mvvm.vm.TaskManagementViewModel;

/**
 * 库内盘点任务列表
 */
public class TaskManagementActivity extends BaseMVVMActivity<ActivityTaskManagementBinding, TaskManagementViewModel> {

    @Override
    protected TaskManagementViewModel createViewModel() {
        return new TaskManagementViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        TaskManagementViewModel viewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(viewModel);
        viewModel.init(this, mViewDataBinding);
        setActivityLifecycle(viewModel);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_task_management;
    }
}
