/*
 * Hosts the customer search screen for sales credit. It creates the view model, adjusts keyboard
 * handling through the base class, binds and initialises the model, and registers it for lifecycle
 * callbacks.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivitySalesCreditSearchCustomerBinding;
import com.welrevan.wyt.mvvm.vm.SalesCreditSearchCustomerViewModel;

public class SalesCreditSearchCustomerActivity extends BaseMVVMActivity<ActivitySalesCreditSearchCustomerBinding, SalesCreditSearchCustomerViewModel> {

	/**
	 * Keys for supplier name, supplier number, supplier code and branch id extras. They are
	 * declared for use with intents, and none is read in this class.
	 */
	public static final String EXTRA_SUPPLIER_NAME = "supplierName";
	public static final String EXTRA_SUPPLIER_NM = "supplierNm";
	public static final String EXTRA_SUPPLIER_BH = "supplierBh";
	public static final String EXTRA_BRANCH_ID = "branchId";


	@Override
	protected void initAfterView(Bundle savedInstanceState) {
		// Held only in a local. The activity keeps no field for it, so later access goes through
		// the binding or the lifecycle registration.
		SalesCreditSearchCustomerViewModel searchCustomerViewModel = createViewModel();
		// Base-class keyboard setting, applied before the view model is bound and initialised.
		disableHiddenKeyBoard();
		mViewDataBinding.setViewmodel(searchCustomerViewModel);
		searchCustomerViewModel.init(mViewDataBinding,this);
		setActivityLifecycle(searchCustomerViewModel);
	}

	@Override
	protected SalesCreditSearchCustomerViewModel createViewModel() {
		return new SalesCreditSearchCustomerViewModel();
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.activity_sales_credit_search_customer;
	}

}
