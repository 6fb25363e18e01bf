/*
 * Hosts a department picker whose view model gets this activity and the binding, in that order. On
 * closing, the screen plays its own exit animation.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityDepartmentChoiceBinding;
import com.welrevan.wyt.mvvm.vm.DepartmentChoiceViewModel;

public class DepartmentChoiceActivity extends BaseMVVMActivity<ActivityDepartmentChoiceBinding, DepartmentChoiceViewModel> {

    private DepartmentChoiceViewModel departmentChoiceViewModel;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_department_choice;
    }

    @Override
    protected DepartmentChoiceViewModel createViewModel() {
        return new DepartmentChoiceViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        // findOrCreateViewModel is used here, not createViewModel.
        departmentChoiceViewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(departmentChoiceViewModel);
        // Argument order here is activity first, then binding, which is the reverse of most
        // sibling screens.
        departmentChoiceViewModel.init(this, mViewDataBinding);
        setActivityLifecycle(departmentChoiceViewModel);
    }

    @Override
    public void finish() {
        // overridePendingTransition must follow finish to replace the default transition: the
        // screen below holds still while this one leaves with the top-exit animation.
        super.finish();
        overridePendingTransition(R.anim.activity_hold, R.anim.activity_top_exit);
    }
}
