/*
 * Screen for adding a subordinate member to the organization structure. Callers pass the parent
 * member's ID and name under EXTRA_STRUCTURE_CODE and EXTRA_STRUCTURE_NAME, which the activity
 * does not read itself. initAfterView binds a new view model, initializes it with this activity
 * only, then passes it to setActivityLifecycle.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityStructureAddMemberBinding;
import com.welrevan.wyt.mvvm.vm.StructureAddMemberViewModel;

/**
 * 添加下级
 */
public class StructureAddMemberActivity extends BaseMVVMActivity<ActivityStructureAddMemberBinding, StructureAddMemberViewModel> {
    /**
     * 上级成员ID
     */
    public static final String EXTRA_STRUCTURE_CODE = "structure_code";
    /**
     * 上级成员姓名
     */
    public static final String EXTRA_STRUCTURE_NAME = "structure_name";

    @Override
    protected StructureAddMemberViewModel createViewModel() {
        return new StructureAddMemberViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        final StructureAddMemberViewModel viewModel = createViewModel();
        mViewDataBinding.setViewmodel(viewModel);
        viewModel.init(this);
        setActivityLifecycle(viewModel);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_structure_add_member;
    }
}
