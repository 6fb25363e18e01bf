/*
 * Shows customer details for sales credit on activity_sales_credit_cust_detail. A new view model
 * is created and disableHiddenKeyBoard is called. The view model is then bound, initialised with
 * the binding and this activity, and registered with setActivityLifecycle.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivitySalesCreditCustDetailBinding;
import com.welrevan.wyt.mvvm.vm.SalesCreditCustDetailViewModel;

/**
 * <pre>
 *     func   : 销售授信-客户明细
 * </pre>
 */
public class SalesCreditCustDetailActivity extends BaseMVVMActivity<ActivitySalesCreditCustDetailBinding, SalesCreditCustDetailViewModel> {
    /**
     * Intent extra keys. The first three strings match those in SalesCreditAddCustomerActivity, so
     * an intent built with either set of constants carries the same keys.
     */
    public static final String KEY_BRANCH_ID_BY_CUST_DETAIL = "branchId";
    public static final String KEY_SUPPLIER_NM_BY_CUST_DETAIL = "supplierNm";
    public static final String KEY_SUPPLIER_BH_BY_CUST_DETAIL = "supplierBh";
    public static final String KEY_DANW_NM_BY_CUST_DETAIL = "danwNm";
    public static final String KEY_SUPPLIER_NAME_BY_CUST_DETAIL = "supplierName";

    @Override
    protected SalesCreditCustDetailViewModel createViewModel() {
        return new SalesCreditCustDetailViewModel();
    }

    @Override
    protected void initAfterView(@Nullable Bundle savedInstanceState) {
        SalesCreditCustDetailViewModel viewModel = createViewModel();
        disableHiddenKeyBoard();
        mViewDataBinding.setViewmodel(viewModel);
        viewModel.init(mViewDataBinding, this);

        setActivityLifecycle(viewModel);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_sales_credit_cust_detail;
    }
}
