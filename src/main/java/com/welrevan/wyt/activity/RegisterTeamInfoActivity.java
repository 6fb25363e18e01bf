/*
 * Hosts the team registration information form on activity_register_team_info. A single
 * RegisterTeamInfoViewModel is created, initialised with this activity and the binding, bound to
 * the layout, and registered with setActivityLifecycle, in that order.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityRegisterTeamInfoBinding;
import com.welrevan.wyt.mvvm.vm.RegisterTeamInfoViewModel;

/**
 * <pre>
 *     func   : 团体填写信息
 * </pre>
 */
public class RegisterTeamInfoActivity extends BaseMVVMActivity<ActivityRegisterTeamInfoBinding, RegisterTeamInfoViewModel> {

    /**
     * The field keeps the instance alive after initAfterView, so the binding and the lifecycle
     * registration refer to the same object.
     */
    private RegisterTeamInfoViewModel viewModel;

    @Override
    protected RegisterTeamInfoViewModel createViewModel() {
        return new RegisterTeamInfoViewModel();
    }

    @Override
    protected void initAfterView(@Nullable Bundle savedInstanceState) {
        viewModel = createViewModel();
        viewModel.init(RegisterTeamInfoActivity.this, mViewDataBinding);
        mViewDataBinding.setViewmodel(viewModel);
        setActivityLifecycle(viewModel);
    }


    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_register_team_info;
    }
}
