/*
 * Department screen. It obtains its view model through the base class, sets it on the binding,
 * then initializes it with this activity and the binding.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityManDepartmentBinding;
import com.welrevan.wyt.mvvm.vm.ManDepartmentViewModel;

public class ManDepartmentActivity extends BaseMVVMActivity<ActivityManDepartmentBinding, ManDepartmentViewModel> {
    @Override
    protected ManDepartmentViewModel createViewModel() {
        return new ManDepartmentViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        // The model is bound before init runs, and it is not attached to the activity lifecycle.
        ManDepartmentViewModel manDepartmentViewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(manDepartmentViewModel);
        manDepartmentViewModel.init(this, mViewDataBinding);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_man_department;
    }
}
