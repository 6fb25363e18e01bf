/*
 * Hosts the salesman screen. It builds a SalesManViewModel directly, binds it, and initialises it
 * with this activity, the binding and a structure id taken from the intent.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivitySalesManBinding;
import com.welrevan.wyt.mvvm.vm.SalesManViewModel;

public class SalesManActivity extends BaseMVVMActivity<ActivitySalesManBinding, SalesManViewModel> {

	/**
	 * Declared for use with intents. This class reads only KEY_STRUCTURE_ID.
	 */
	public static final String KEY_SUPPLIERS = "SUPPLIERS";
	public static final String KEY_STRUCTURE_ID = "STRUCTURE_ID";

	@Override
	protected void initAfterView(Bundle savedInstanceState) {
		SalesManViewModel salesManViewModel = new SalesManViewModel();
		mViewDataBinding.setViewmodel(salesManViewModel);
		// getStringExtra returns null when the extra is absent, and that null is passed to init as
		// the structure id.
		String structureId = getIntent().getStringExtra(KEY_STRUCTURE_ID);
		salesManViewModel.init(this, mViewDataBinding,structureId);
	}

	@Override
	protected SalesManViewModel createViewModel() {
		return new SalesManViewModel();
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.activity_sales_man;
	}

}
