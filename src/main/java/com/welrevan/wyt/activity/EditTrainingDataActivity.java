/*
 * Hosts the add/edit training-material layout and leaves its behaviour to
 * EditTrainingDataViewModel. The activity obtains that view model, sets it on the binding,
 * initialises it with this activity and the binding, and then registers it for lifecycle calls.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityEditTrainingDataBinding;
import com.welrevan.wyt.mvvm.vm.EditTrainingDataViewModel;

/**
 * 添加/编辑培训资料的页面
 */
public class EditTrainingDataActivity extends BaseMVVMActivity<ActivityEditTrainingDataBinding, EditTrainingDataViewModel> {

    /**
     * Public keys for the product number and the training link; matching depends on the string
     * values, so both sides must use the same strings.
     */
    public static final String S_PRONO = "prodNo";
    public static final String S_TRAINLINK = "trainLink";

    private EditTrainingDataViewModel mEditSellingPointsViewModel;

    @Override
    protected EditTrainingDataViewModel createViewModel() {
        return new EditTrainingDataViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {

        mEditSellingPointsViewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(mEditSellingPointsViewModel);
        mEditSellingPointsViewModel.init(this, mViewDataBinding);
        setActivityLifecycle(mEditSellingPointsViewModel);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_edit_training_data;
    }

}
