/*
 * Hosts the concrete salesman visit analysis screen, sharing its layout with the classified
 * variant. It passes false as init's third argument and supplies a separate title layout. The view
 * model is obtained through findOrCreateViewModel and registered for lifecycle callbacks before
 * init and binding.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivitySalesmanVisitAnalysisBinding;
import com.welrevan.wyt.mvvm.vm.SalesmanConcreteVisitAnalysisViewModel;

public class SalesmanVisitAnalysisActivity extends BaseMVVMActivity<ActivitySalesmanVisitAnalysisBinding, SalesmanConcreteVisitAnalysisViewModel> {

	@Override
	protected SalesmanConcreteVisitAnalysisViewModel createViewModel() {
		return new SalesmanConcreteVisitAnalysisViewModel();
	}

	@Override
	protected void initAfterView(Bundle savedInstanceState) {
		SalesmanConcreteVisitAnalysisViewModel visitAnalysisViewModel = findOrCreateViewModel();
		setActivityLifecycle(visitAnalysisViewModel);
		// false distinguishes this screen from the classified variant, which passes true.
		visitAnalysisViewModel.init(mViewDataBinding, this,false);
		mViewDataBinding.setViewmodel(visitAnalysisViewModel);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.activity_salesman_visit_analysis;
	}

	/**
	 * Supplies the title bar used by this screen in place of the base class default.
	 */
	@Override
	protected int getTitleLayout() {
		return R.layout.title_salesman_visit_analysis;
	}
}
