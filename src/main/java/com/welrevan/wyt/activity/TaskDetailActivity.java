/*
 * Detail page of an in-warehouse stock count task. The view model from findOrCreateViewModel is
 * kept in a field, bound, initialized with the activity and binding and passed to
 * setActivityLifecycle; taps on the right toolbar action go straight to its onClickRight.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;
import android.view.View;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityTaskDetailBinding;
import com.welrevan.wyt.mvvm.vm.TaskDetailViewModel;

/**
 * 库内盘点任务详情
 */
public class TaskDetailActivity extends BaseMVVMActivity<ActivityTaskDetailBinding, TaskDetailViewModel> {

    private TaskDetailViewModel viewModel;

    @Override
    protected TaskDetailViewModel createViewModel() {
        return new TaskDetailViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        viewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(viewModel);
        viewModel.init(this, mViewDataBinding);
        setActivityLifecycle(viewModel);

    }

    @Override
    protected void onClickRight(View v) {
        // There is no null check here, so this depends on initAfterView having set the field
        // before any tap.
        viewModel.onClickRight();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_task_detail;
    }
}
