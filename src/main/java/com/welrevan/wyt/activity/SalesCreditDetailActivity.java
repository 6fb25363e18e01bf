/*
 * Shows licence credit top-up details on activity_sales_credit_detail. Unlike the add-customer and
 * customer-detail screens, it registers the view model with setActivityLifecycle before
 * initialising it. It binds the view model to the layout last.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivitySalesCreditDetailBinding;
import com.welrevan.wyt.mvvm.vm.SalesCreditDetailViewModel;

/**
 * <pre>
 *     func   : 证照授信充值
 * </pre>
 */
public class SalesCreditDetailActivity extends BaseMVVMActivity<ActivitySalesCreditDetailBinding, SalesCreditDetailViewModel> {
    /**
     * Intent extra keys. KEY_HEAD_DATA uses the string "list", and the first three share their
     * strings with the other sales credit screens.
     */
    public static final String KEY_BRANCH_ID_BY_DETAIL = "branchId";
    public static final String KEY_SUPPLIER_NM_BY_DETAIL = "supplierNm";
    public static final String KEY_SUPPLIER_BH_BY_DETAIL = "supplierBh";
    public static final String KEY_HEAD_DATA = "list";
    public static final String KEY_CENTER_SERVICE_PHONE = "centerServicePhone";

    /**
     * Keeps the instance created in initAfterView.
     */
    private SalesCreditDetailViewModel viewModel;

    @Override
    protected SalesCreditDetailViewModel createViewModel() {
        return new SalesCreditDetailViewModel();
    }

    @Override
    protected void initAfterView(@Nullable Bundle savedInstanceState) {
        viewModel = createViewModel();
        setActivityLifecycle(viewModel);
        viewModel.init(mViewDataBinding, this);
        mViewDataBinding.setViewmodel(viewModel);

    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_sales_credit_detail;
    }
}
