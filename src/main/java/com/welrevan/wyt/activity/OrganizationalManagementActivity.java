/*
 * Hosts the organizational management screen with its own title-bar layout. Setup creates the view
 * model directly and passes it to setActivityLifecycle. It then initializes it with the binding
 * and this activity, and only then sets it on the binding.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityOrganizationalManagementBinding;
import com.welrevan.wyt.mvvm.vm.OrganizationalManagementViewModel;

public class OrganizationalManagementActivity extends BaseMVVMActivity<ActivityOrganizationalManagementBinding, OrganizationalManagementViewModel> {

    private OrganizationalManagementViewModel mViewModel;

    //当前实际地址
    public static final String EXTRA_STRUCTURE_CODE = "structureCode";
    //是否被查询到了,返回上一业务组使用值
    public static final String EXTRA_IS_SUP_GROUP = "isSupGroup";
    //是否是根目录
    public static final String EXTRA_IS_HOME_PAGE = "isHomePage";

    @Override
    protected OrganizationalManagementViewModel createViewModel() {
        return new OrganizationalManagementViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        mViewModel = createViewModel();
        setActivityLifecycle(mViewModel);
        mViewModel.init(mViewDataBinding, this);
        // Binding expressions see the view model only from this point, after init has already run.
        mViewDataBinding.setViewmodel(mViewModel);
    }


    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_organizational_management;
    }

    /**
     * Replaces the default title bar with title_organizational_management.
     */
    @Override
    protected int getTitleLayout() {
        return R.layout.title_organizational_management;
    }
}
