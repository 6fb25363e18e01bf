/*
 * Form for adding a department under a parent node of the organization structure. The EXTRA_
 * constants are the intent keys for the parent's name, ID, level and area, and the activity itself
 * reads none of them. initAfterView creates the view model, binds it, initializes it with the
 * binding and this activity, passes it to setActivityLifecycle and calls disableHiddenKeyBoard.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityStructureAddDepartmentBinding;
import com.welrevan.wyt.mvvm.vm.StructureAddDepartmentViewModel;

/**
 * 添加部门
 */
public class StructureAddDepartmentActivity extends BaseMVVMActivity<ActivityStructureAddDepartmentBinding, StructureAddDepartmentViewModel> {
    /**
     * 上级部门名称
     */
    public static final String EXTRA_PARENT_STRUCTURE_NAME = "parent_structure_name";
    /**
     * 上级部门ID
     */
    public static final String EXTRA_PARENT_STRUCTURE_ID = "parent_structure_id";
    /**
     * 上级部门的级别
     */
    public static final String EXTRA_PARENT_NODE_LEVEL = "parent_node_level";
    /**
     * 上级部门所属区域的名称
     */
    public static final String EXTRA_PARENT_NODE_AREA = "parent_node_area";

    @Override
    protected StructureAddDepartmentViewModel createViewModel() {
        return new StructureAddDepartmentViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        // The view model lives only in this local, so no field of the activity refers to it later.
        final StructureAddDepartmentViewModel viewModel = createViewModel();
        mViewDataBinding.setViewmodel(viewModel);
        viewModel.init(mViewDataBinding, this);
        setActivityLifecycle(viewModel);
        disableHiddenKeyBoard();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_structure_add_department;
    }
}
