/*
 * Shows a bill screen driven by CustBillViewModel, which receives the binding and this activity
 * through init. When the current account from AccountRepository has isExportAccount set, a right
 * toolbar button for Excel export is added. Tapping that button asks the view model to show its
 * export prompt.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;
import android.view.View;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.databinding.ActivityCustBillBinding;
import com.welrevan.wyt.mvvm.vm.CustBillViewModel;

public class CustBillActivity extends BaseMVVMActivity<ActivityCustBillBinding, CustBillViewModel> {

    CustBillViewModel viewModel;

    @Override
    protected CustBillViewModel createViewModel() {
        return new CustBillViewModel();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_cust_bill;
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        viewModel = createViewModel();
        mViewDataBinding.setViewmodel(viewModel);
        viewModel.init(mViewDataBinding, this);
        setActivityLifecycle(viewModel);
        // With no current account, or with the flag unset, no right button is added.
        if (AccountRepository.getInstance().getCurrentAccount() != null && AccountRepository.getInstance().getCurrentAccount().isExportAccount) {
            setTitleRight("Excel导出");
            setToolbarTitleRightColor(R.color.main);
        }
    }

    @Override
    protected void onClickRight(View rightBtn) {
        // The account check is repeated on tap, so the prompt only opens while the current account
        // still allows export.
        if (AccountRepository.getInstance().getCurrentAccount() != null && AccountRepository.getInstance().getCurrentAccount().isExportAccount) {
            if (viewModel != null) {
                viewModel.alertExport();
            }
        }
    }
}
