/*
 * Search and pick screen for people in the organization structure. EXTRA_TYPE carries one of the
 * TYPE_ codes "1" to "5", choosing among adding an enterprise leader, adding a department leader,
 * plain search, adding a member or adding a check-in person. The other extras carry the employee
 * type, a list and a structure code. The activity reads none of them itself: initAfterView binds a
 * new view model and initializes it with the binding and activity.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityStructureUserSearchBinding;
import com.welrevan.wyt.mvvm.vm.StructureUserSearchViewModel;

/**
 * 搜索组织架构
 */
public class StructureUserSearchActivity extends BaseMVVMActivity<ActivityStructureUserSearchBinding, StructureUserSearchViewModel> {

    //搜索添加上级页面
    public static final String TYPE_ADD_ENTERPRISE_LEADER = "1";
    //搜索添加部门leader页面
    public static final String TYPE_ADD_DEPARTMENT_LEADER = "2";
    //搜索页面
    public static final String TYPE_SEARCH = "3";
    //新增下级成员页面
    public static final String TYPE_ADD_MEMBER = "4";
    //添加签到人员
    public static final String TYPE_ADD_CHECK_IN_PERSON = "5";

    //页面类型 搜索 /选择上级
    public static final String EXTRA_TYPE = "type";
    //性质
    public static final String EXTRA_EMPLOYEE_TYPE = "employee_type";
    //页面数据
    public static final String EXTRA_LIST = "list";
    //部门结构编码
    public static final String EXTRA_STRUCTURE_CODE = "structure_code";

    @Override
    protected StructureUserSearchViewModel createViewModel() {
        return new StructureUserSearchViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        final StructureUserSearchViewModel viewModel  = createViewModel();
        disableHiddenKeyBoard();
        mViewDataBinding.setViewmodel(viewModel);
        viewModel.init(mViewDataBinding, this);
        setActivityLifecycle(viewModel);

    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_structure_user_search;
    }
}
