/*
 * Landscape variant of the visit analysis screen: it gets a VisitAnalysisLandscapeViewModel from
 * findOrCreateViewModel, initialises it with the binding, this activity and false, and registers
 * it through setActivityLifecycle. Unlike VisitAnalysisActivity, it handles no activity results
 * and keeps the base title layout.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityLandscapeVisitAnalysisBinding;
import com.welrevan.wyt.mvvm.vm.VisitAnalysisLandscapeViewModel;

public class VisitAnalysisLandscapeActivity extends BaseMVVMActivity<ActivityLandscapeVisitAnalysisBinding, VisitAnalysisLandscapeViewModel> {
    private VisitAnalysisLandscapeViewModel viewModel;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_landscape_visit_analysis;
    }

    @Override
    protected VisitAnalysisLandscapeViewModel createViewModel() {
        return new VisitAnalysisLandscapeViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        viewModel = findOrCreateViewModel();
        viewModel.init(mViewDataBinding, this, false);
        setActivityLifecycle(viewModel);
    }
}
