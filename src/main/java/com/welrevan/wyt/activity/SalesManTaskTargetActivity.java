/*
 * Hosts the salesman task target screen. It initialises the view model with the base class's
 * animated loading view and this activity, then binds it to the layout.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivitySalesManTaskTargetBinding;
import com.welrevan.wyt.mvvm.vm.SalesManTaskTargetViewModel;

public class SalesManTaskTargetActivity extends BaseMVVMActivity<ActivitySalesManTaskTargetBinding, SalesManTaskTargetViewModel> {

	@Override
	protected void initAfterView(Bundle savedInstanceState) {
		SalesManTaskTargetViewModel salesManTaskTargetViewModel = createViewModel();
		// init runs before the binding is set, so the model is ready before the layout can read
		// it.
		salesManTaskTargetViewModel.init(this.getAnimatorLoading(), this);
		mViewDataBinding.setViewmodel(salesManTaskTargetViewModel);
	}

	@Override
	protected SalesManTaskTargetViewModel createViewModel() {
		return new SalesManTaskTargetViewModel();
	}

	@Override
	protected int getLayoutResourceId() {
		return  R.layout.activity_sales_man_task_target;
	}

}
