/*
 * Shows the MedOrgAssCode screen. initAfterView obtains the view model through
 * findOrCreateViewModel and keeps it in a field. It then binds the view model to the layout,
 * initialises it with this activity and the binding, and registers it with setActivityLifecycle.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityMedOrgAssCodeBinding;
import com.welrevan.wyt.mvvm.vm.MedOrgAssCodeViewModel;

public class MedicalOrgAssistantCodeActivity extends BaseMVVMActivity<ActivityMedOrgAssCodeBinding, MedOrgAssCodeViewModel> {
    /**
     * Assigned in initAfterView; null before that.
     */
    private MedOrgAssCodeViewModel mMedOrgAssCodeViewModel;

    @Override
    protected MedOrgAssCodeViewModel createViewModel() {
        return new MedOrgAssCodeViewModel();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_med_org_ass_code;
    }


    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        mMedOrgAssCodeViewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(mMedOrgAssCodeViewModel);

        mMedOrgAssCodeViewModel.init(this, mViewDataBinding);
        setActivityLifecycle(mMedOrgAssCodeViewModel);
    }
}
