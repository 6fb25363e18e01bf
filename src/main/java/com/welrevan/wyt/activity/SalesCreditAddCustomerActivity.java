/*
 * Adds a downstream operator for licence credit top-up on activity_sales_credit_add_customer.
 * Setup builds a fresh view model, calls disableHiddenKeyBoard, and binds the view model. It then
 * initialises it with the binding and this activity and registers it with setActivityLifecycle; no
 * field keeps it.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivitySalesCreditAddCustomerBinding;
import com.welrevan.wyt.mvvm.vm.SalesCreditAddCustomerViewModel;

/**
 * <pre>
 *     func   : 添加下游经营商证照授信充值
 * </pre>
 */
public class SalesCreditAddCustomerActivity extends BaseMVVMActivity<ActivitySalesCreditAddCustomerBinding, SalesCreditAddCustomerViewModel> {
    /**
     * Intent extra keys branchId, supplierNm and supplierBh, exposed for launching code. The same
     * three strings also appear as keys in SalesCreditCustDetailActivity and
     * SalesCreditDetailActivity.
     */
    public static final String EXTRA_BRANCH_ID = "branchId";
    public static final String EXTRA_SUPPLIER_NM = "supplierNm";
    public static final String EXTRA_SUPPLIER_BH = "supplierBh";

    @Override
    protected SalesCreditAddCustomerViewModel createViewModel() {
        return new SalesCreditAddCustomerViewModel();
    }

    @Override
    protected void initAfterView(@Nullable Bundle savedInstanceState) {
        SalesCreditAddCustomerViewModel viewModel = createViewModel();

        disableHiddenKeyBoard();
        mViewDataBinding.setViewmodel(viewModel);
        viewModel.init(mViewDataBinding, this);

        setActivityLifecycle(viewModel);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_sales_credit_add_customer;
    }
}
