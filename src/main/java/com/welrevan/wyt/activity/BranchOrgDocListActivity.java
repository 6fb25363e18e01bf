/*
 * Hosts a branch-organisation document list backed by BranchOrgDocViewModel. It also publishes
 * string keys that other classes can refer to. A fresh view model is initialised and then bound;
 * no lifecycle hookup is made here.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityBranchOrgDocListBinding;
import com.welrevan.wyt.mvvm.vm.BranchOrgDocViewModel;

public class BranchOrgDocListActivity extends BaseMVVMActivity<ActivityBranchOrgDocListBinding, BranchOrgDocViewModel> {

    /**
     * These constants are public, so any caller using them must match these exact literal texts.
     */
    public static final String KEY_SOURCE = "source";
    public static final String KEY_TOKEN = "token";
    public static final String KEY_BRANCH_ORG_DOC = "BRANCH_ORG_DOC";

    public static final String KEY_BRANCH_ORG_DOC_LIST = "BRANCH_ORG_DOC_LIST";

    @Override
    protected BranchOrgDocViewModel createViewModel() {
        return new BranchOrgDocViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        // createViewModel always builds a new instance here. init runs before the binding receives
        // it, which is the reverse order of most sibling screens.
        BranchOrgDocViewModel vm = createViewModel();
        vm.init(this, mViewDataBinding);
        mViewDataBinding.setViewmodel(vm);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_branch_org_doc_list;
    }
}
