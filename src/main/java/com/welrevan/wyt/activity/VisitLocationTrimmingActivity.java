/*
 * Hosts a view model for this screen. It gets a new view model, ties it to the activity lifecycle,
 * gives it the binding and this activity, and only then sets it on the layout binding.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityVisitLocationTrimmingBinding;
import com.welrevan.wyt.mvvm.vm.VisitLocationTrimmingViewModel;

public class VisitLocationTrimmingActivity extends BaseMVVMActivity<ActivityVisitLocationTrimmingBinding, VisitLocationTrimmingViewModel> {
    @Override
    protected VisitLocationTrimmingViewModel createViewModel() {
        return new VisitLocationTrimmingViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        // The instance comes straight from createViewModel, so init runs on this instance before
        // the binding receives it.
        VisitLocationTrimmingViewModel vm = createViewModel();
        setActivityLifecycle(vm);
        vm.init(mViewDataBinding,this);
        mViewDataBinding.setViewmodel(vm);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_visit_location_trimming;
    }
}
