/*
 * Shows one bill entry, passed as a MapCustBillResult.ListBean in the intent extra "detail". The
 * screen title is chosen from the entry's invoicesType, and the entry is handed with the binding
 * to CustBillDetailViewModel.init.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.cgi.data.MapCustBillResult;
import com.welrevan.wyt.databinding.ActivityCustBillDetailBinding;
import com.welrevan.wyt.mvvm.vm.CustBillDetailViewModel;

public class CustBillDetailActivity extends BaseMVVMActivity<ActivityCustBillDetailBinding, CustBillDetailViewModel> {

    CustBillDetailViewModel viewModel;

    @Override
    protected CustBillDetailViewModel createViewModel() {
        return new CustBillDetailViewModel();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_cust_bill_detail;
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        // The caller must supply this extra; detail is dereferenced below without a null check.
        MapCustBillResult.ListBean detail = (MapCustBillResult.ListBean) getIntent().getSerializableExtra("detail");
        // Only invoicesType values 2, 4 and 5 set a title; any other value keeps the title the
        // screen already has.
        switch (detail.invoicesType) {
            case 2:
                setTitle("出库详情");
                break;
            case 4:
                setTitle("退货详情");
                break;
            case 5:
                setTitle("退补价详情");
                break;
        }
        viewModel = createViewModel();
        mViewDataBinding.setViewmodel(viewModel);
        viewModel.init(mViewDataBinding, this, detail);
        setActivityLifecycle(viewModel);
    }
}
