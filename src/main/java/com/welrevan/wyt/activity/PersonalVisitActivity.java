/*
 * Shows a personal visit screen whose view model is built with the activity itself and then given
 * the binding. It also declares public string keys for supUserId, roleType, startTime, endTime and
 * zhuGeSource.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityPersonalVisitBinding;
import com.welrevan.wyt.mvvm.vm.PersonalVisitViewModel;

public class PersonalVisitActivity extends BaseMVVMActivity<ActivityPersonalVisitBinding, PersonalVisitViewModel> {

    private PersonalVisitViewModel viewModel;

    public static final String KEY_SUP_USER_ID = "supUserId";
    public static final String KEY_ROLE_TYPE = "roleType";
    public static final String KEY_START_TIME = "startTime";
    public static final String KEY_END_TIME = "endTime";
    public static final String KEY_ZHU_GE_SOURCE = "zhuGeSource";

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_personal_visit;
    }

    @Override
    protected PersonalVisitViewModel createViewModel() {
        return new PersonalVisitViewModel(this);
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        // createViewModel is called directly rather than findOrCreateViewModel, so each run of
        // initAfterView builds a fresh view model.
        viewModel = createViewModel();
        // Here the view model is registered for lifecycle callbacks before init and is bound to
        // the layout only after init.
        setActivityLifecycle(viewModel);
        viewModel.init(mViewDataBinding);
        mViewDataBinding.setViewmodel(viewModel);
    }
}
