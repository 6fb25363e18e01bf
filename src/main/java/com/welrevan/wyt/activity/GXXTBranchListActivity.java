/*
 * Binds the GXXT branch list layout to a GXXTBranchListViewModel built with this activity. The
 * model is registered for lifecycle callbacks before init receives the binding, and the binding
 * receives the model last.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityGxxtBranchListBinding;
import com.welrevan.wyt.mvvm.vm.GXXTBranchListViewModel;

public class GXXTBranchListActivity extends BaseMVVMActivity<ActivityGxxtBranchListBinding,GXXTBranchListViewModel> {

    /**
     * Holds the model for the activity's lifetime; it is assigned in initAfterView.
     */
    GXXTBranchListViewModel viewModel;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_gxxt_branch_list;
    }

    @Override
    protected GXXTBranchListViewModel createViewModel() {
        return new GXXTBranchListViewModel(this);
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        viewModel = createViewModel();
        setActivityLifecycle(viewModel);
        viewModel.init(mViewDataBinding);
        mViewDataBinding.setViewmodel(viewModel);
    }

}
