/*
 * Shows the detail of one sales credit bill. It reads the bill type from the intent, titles the
 * screen from it, and passes the same type into the view model's init along with the binding and
 * this activity.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivitySalesCreditOrderDetailBinding;
import com.welrevan.wyt.mvvm.vm.SalesCreditOrderDetailViewModel;

public class SalesCreditOrderDetailActivity extends BaseMVVMActivity<ActivitySalesCreditOrderDetailBinding, SalesCreditOrderDetailViewModel> {


	SalesCreditOrderDetailViewModel viewModel;

	@Override
	protected void initAfterView(Bundle savedInstanceState) {
		// Defaults to 0 when the extra is absent. Then none of the cases below match and the title
		// is left as it was.
		int billtype = getIntent().getIntExtra("billType", 0);
		// 4 is titled return details, 2 outbound details and 5 price-adjustment details. Any other
		// value keeps the existing title.
		switch (billtype) {
			case 4:
				setTitle("退货详情");
				break;
			case 2:
				setTitle("出库详情");
				break;
			case 5:
				setTitle("退补价详情");
				break;
		}

		viewModel = createViewModel();
		mViewDataBinding.setViewmodel(viewModel);
		// The bill type goes to the view model too, so the title and the model's data come from
		// the same value.
		viewModel.init(mViewDataBinding, this,billtype);
		setActivityLifecycle(viewModel);
	}

	@Override
	protected SalesCreditOrderDetailViewModel createViewModel() {
		return new SalesCreditOrderDetailViewModel();
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.activity_sales_credit_order_detail;
	}

}
