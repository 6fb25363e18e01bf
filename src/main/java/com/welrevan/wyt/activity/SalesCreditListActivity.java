/*
 * Hosts the sales credit list screen by building a SalesCreditListViewModel and handing it the
 * binding and this activity. The view model is registered for lifecycle callbacks and initialised
 * before it is set on the layout binding, so the layout only sees a fully initialised model.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivitySalesCreditListBinding;
import com.welrevan.wyt.mvvm.vm.SalesCreditListViewModel;

public class SalesCreditListActivity extends BaseMVVMActivity<ActivitySalesCreditListBinding, SalesCreditListViewModel> {

	private SalesCreditListViewModel viewModel;

	/**
	 * Intent extra keys exposed for other code to use. This class itself reads none of them.
	 */
	public static final String KEY_DATA = "list";
	public static final String KEY_CAN_GO_NEXT = "isCanGoNext";
	public static final String KEY_CUST_NAME = "custServiceName";
	public static final String KEY_CUST_PHONE = "custServicePhoneNo";
	public static final String KEY_CENTER_SERVICE_PHONE_TO_LIST = "centerServicePhone";



	@Override
	protected void initAfterView(Bundle savedInstanceState) {
		viewModel = createViewModel();
		setActivityLifecycle(viewModel);
		viewModel.init(mViewDataBinding, this);
		mViewDataBinding.setViewmodel(viewModel);
	}

	@Override
	protected SalesCreditListViewModel createViewModel() {
		return new SalesCreditListViewModel();
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.activity_sales_credit_list;
	}

}
