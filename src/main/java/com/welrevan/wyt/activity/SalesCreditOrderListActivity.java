/*
 * Hosts the sales credit order list. It creates a SalesCreditOrderListViewModel, binds it to the
 * layout, initialises it with the binding and this activity, then registers it for lifecycle
 * callbacks.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivitySalesCreditOrderListBinding;
import com.welrevan.wyt.mvvm.vm.SalesCreditOrderListViewModel;

public class SalesCreditOrderListActivity extends BaseMVVMActivity<ActivitySalesCreditOrderListBinding, SalesCreditOrderListViewModel> {

	SalesCreditOrderListViewModel viewModel;


	@Override
	protected void initAfterView(Bundle savedInstanceState) {
		viewModel = createViewModel();
		mViewDataBinding.setViewmodel(viewModel);
		// init comes after the binding is set, so any state it sets can be reflected by the
		// layout.
		viewModel.init(mViewDataBinding, this);
		setActivityLifecycle(viewModel);
	}

	@Override
	protected SalesCreditOrderListViewModel createViewModel() {
		return new SalesCreditOrderListViewModel();
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.activity_sales_credit_order_list;
	}

}
