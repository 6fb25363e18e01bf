/*
 * Hosts the classified salesman visit analysis screen. It shares the visit analysis layout with
 * SalesmanVisitAnalysisActivity but supplies its own title layout, and passes true as init's third
 * argument. The view model comes from findOrCreateViewModel and is registered for lifecycle
 * callbacks before init and binding.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivitySalesmanVisitAnalysisBinding;
import com.welrevan.wyt.mvvm.vm.SalesmanClassifyVisitAnalysisViewModel;

public class SalesmanClassifyVisitAnalysisActivity extends BaseMVVMActivity<ActivitySalesmanVisitAnalysisBinding, SalesmanClassifyVisitAnalysisViewModel> {

	@Override
	protected SalesmanClassifyVisitAnalysisViewModel createViewModel() {
		return new SalesmanClassifyVisitAnalysisViewModel();
	}

	@Override
	protected void initAfterView(Bundle savedInstanceState) {
		SalesmanClassifyVisitAnalysisViewModel visitAnalysisViewModel = findOrCreateViewModel();
		setActivityLifecycle(visitAnalysisViewModel);
		// The true flag here is the only init argument that differs from
		// SalesmanVisitAnalysisActivity, which passes false.
		visitAnalysisViewModel.init(mViewDataBinding, this, true);
		mViewDataBinding.setViewmodel(visitAnalysisViewModel);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.activity_salesman_visit_analysis;
	}

	/**
	 * Replaces the base class's title bar with this screen's own title layout.
	 */
	@Override
	protected int getTitleLayout() {
		return R.layout.title_salesman_classify_visit_analysis;
	}
}
