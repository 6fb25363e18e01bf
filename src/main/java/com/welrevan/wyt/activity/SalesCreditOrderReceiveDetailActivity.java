/*
 * Shows the receipt detail of one customer bill entry. The entry arrives in the intent and is
 * passed to the view model's init with the binding and this activity. The view model is bound
 * before init and registered for lifecycle callbacks last.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.cgi.data.SalesCreditCustBillResult;
import com.welrevan.wyt.databinding.ActivitySalesCreditOrderReceiveDetailBinding;
import com.welrevan.wyt.mvvm.vm.SalesCreditOrderReceiveDetailViewModel;

public class SalesCreditOrderReceiveDetailActivity extends BaseMVVMActivity<ActivitySalesCreditOrderReceiveDetailBinding, SalesCreditOrderReceiveDetailViewModel> {


	SalesCreditOrderReceiveDetailViewModel viewModel;

	@Override
	protected void initAfterView(Bundle savedInstanceState) {
		// The entry is a Serializable extra under "detail". If the extra is missing, the cast of
		// null yields null, and that null reaches init unchanged.
		SalesCreditCustBillResult.ListBean data = (SalesCreditCustBillResult.ListBean) getIntent().getSerializableExtra("detail");
		viewModel = createViewModel();
		mViewDataBinding.setViewmodel(viewModel);
		viewModel.init(mViewDataBinding, this,data);
		setActivityLifecycle(viewModel);
	}

	@Override
	protected SalesCreditOrderReceiveDetailViewModel createViewModel() {
		return new SalesCreditOrderReceiveDetailViewModel();
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.activity_sales_credit_order_receive_detail;
	}

}
