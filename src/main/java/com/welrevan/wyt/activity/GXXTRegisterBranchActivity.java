/*
 * Shows the branch list that the caller passes as a Serializable extra, handing the raw list to
 * GXXTRegisterBranchViewModel.init together with the activity and binding.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityGxxtRegisterBranchBinding;
import com.welrevan.wyt.mvvm.vm.GXXTRegisterBranchViewModel;

import java.util.List;

public class GXXTRegisterBranchActivity extends BaseMVVMActivity<ActivityGxxtRegisterBranchBinding, GXXTRegisterBranchViewModel> {
    /**
     * Callers must put a Serializable List under this key.
     */
    public static final String KEY_BRANCH_LIST = "branchList";
    @Override
    protected GXXTRegisterBranchViewModel createViewModel() {
        return new GXXTRegisterBranchViewModel();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_gxxt_register_branch;
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        // Built directly with new instead of through createViewModel or findOrCreateViewModel.
        GXXTRegisterBranchViewModel viewModel = new GXXTRegisterBranchViewModel();
        mViewDataBinding.setViewmodel(viewModel);
        // Unchecked cast. If the extra is missing, null is passed on to init, and a value that is
        // not a List throws a ClassCastException here.
        List list = (List) getIntent().getSerializableExtra(KEY_BRANCH_LIST);
        viewModel.init(this, mViewDataBinding, list);
    }
}
