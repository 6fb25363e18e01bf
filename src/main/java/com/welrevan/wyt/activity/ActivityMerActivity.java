/*
 * Shows the activity_mer layout driven by an ActivityMerViewModel. The view model comes from
 * findOrCreateViewModel, is bound to the layout, is initialised with the binding and this
 * activity, and is then passed to setActivityLifecycle.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityMerBinding;
import com.welrevan.wyt.mvvm.vm.ActivityMerViewModel;

public class ActivityMerActivity extends BaseMVVMActivity<ActivityMerBinding, ActivityMerViewModel> {
    public static final String EXTRA_ACTIVITY_SOURCE = "mActivitySource";
    public static final String EXTRA_ACTIVITY_ID = "mActivityId";
    private ActivityMerViewModel mViewModel;

    @Override
    protected ActivityMerViewModel createViewModel() {
        return new ActivityMerViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        // The layout gets its view model before init runs, and setActivityLifecycle is called only
        // once init has received the binding and this activity.
        mViewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(mViewModel);

        mViewModel.init(mViewDataBinding, this);

        setActivityLifecycle(mViewModel);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_mer;
    }
}
