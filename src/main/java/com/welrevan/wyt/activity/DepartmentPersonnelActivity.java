/*
 * Shows department personnel. Each time the view is initialised, a new view model is created,
 * registered with the activity lifecycle, initialised with the binding and this activity, and then
 * bound to the layout.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityDepartmentPersonnelBinding;
import com.welrevan.wyt.mvvm.vm.DepartmentPersonnelViewModel;

public class DepartmentPersonnelActivity extends BaseMVVMActivity<ActivityDepartmentPersonnelBinding, DepartmentPersonnelViewModel> {

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_department_personnel;
    }

    @Override
    protected DepartmentPersonnelViewModel createViewModel() {
        return new DepartmentPersonnelViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        // createViewModel is called directly, so no existing view model is reused.
        DepartmentPersonnelViewModel departmentPersonnelViewModel = createViewModel();
        // Here the view model is registered with the lifecycle before init runs and before it is
        // bound.
        setActivityLifecycle(departmentPersonnelViewModel);
        departmentPersonnelViewModel.init(mViewDataBinding, this);
        mViewDataBinding.setViewmodel(departmentPersonnelViewModel);
    }
}
