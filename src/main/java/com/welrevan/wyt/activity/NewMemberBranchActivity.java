/*
 * Hosts the new-member branch screen by creating a NewMemberBranchViewModel, binding it,
 * initializing it with the binding first and this activity second, then passing it to
 * setActivityLifecycle.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityNewMemberBranchBinding;
import com.welrevan.wyt.mvvm.vm.NewMemberBranchViewModel;

public class NewMemberBranchActivity extends BaseMVVMActivity<ActivityNewMemberBranchBinding, NewMemberBranchViewModel> {

    NewMemberBranchViewModel viewModel;
    @Override
    protected NewMemberBranchViewModel createViewModel() {
        return new NewMemberBranchViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        // createViewModel is called directly, so each setup builds a new instance instead of going
        // through findOrCreateViewModel.
        viewModel=createViewModel();
        mViewDataBinding.setViewmodel(viewModel);
        viewModel.init(mViewDataBinding,this);
        setActivityLifecycle(viewModel);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_new_member_branch;
    }
}
