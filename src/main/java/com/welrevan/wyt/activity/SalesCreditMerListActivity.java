/*
 * Hosts the merchant list for sales credit. It obtains its view model through
 * findOrCreateViewModel and sets it on the binding before init. Lifecycle registration comes last.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivitySalesCreditMerListBinding;
import com.welrevan.wyt.mvvm.vm.list.SalesCreditMerListViewModel;

public class SalesCreditMerListActivity extends BaseMVVMActivity<ActivitySalesCreditMerListBinding, SalesCreditMerListViewModel> {

	private SalesCreditMerListViewModel salesCreditMerListViewModel;

	@Override
	protected void initAfterView(Bundle savedInstanceState) {
		// The single instance returned here is the one shared by the binding, init and lifecycle
		// registration below.
		salesCreditMerListViewModel = findOrCreateViewModel();
		mViewDataBinding.setViewmodel(salesCreditMerListViewModel);
		salesCreditMerListViewModel.init(this,mViewDataBinding);
		setActivityLifecycle(salesCreditMerListViewModel);
	}

	@Override
	protected SalesCreditMerListViewModel createViewModel() {
		// Supplies a fresh view model to the base class. initAfterView itself goes through
		// findOrCreateViewModel.
		return new SalesCreditMerListViewModel();
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.activity_sales_credit_mer_list;
	}

}
