/*
 * Shows a sales bill's details on activity_sales_bill_detail. A new view model is kept in a
 * package-private field, bound to the layout, and initialised with the binding and this activity.
 * It is registered with setActivityLifecycle last.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivitySalesBillDetailBinding;
import com.welrevan.wyt.mvvm.vm.SalesBillDetailViewModel;

/**
 * 销售单据详情页
 */
public class SalesBillDetailActivity extends BaseMVVMActivity<ActivitySalesBillDetailBinding,SalesBillDetailViewModel> {
    /**
     * Package-private, so other classes in this package can reach the same instance.
     */
    SalesBillDetailViewModel viewModel;

    @Override
    protected SalesBillDetailViewModel createViewModel() {
        return new SalesBillDetailViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
       viewModel = createViewModel();
        mViewDataBinding.setViewmodel(viewModel);
        viewModel.init(mViewDataBinding,this);
        setActivityLifecycle(viewModel);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_sales_bill_detail;
    }
}
