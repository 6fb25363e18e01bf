package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityReportShareOrderDetailBinding;
import com.welrevan.wyt.mvvm.vm.ReportShareOrderDetailViewModel;

/**
 * One declaration order ("declarationId" extra; "position" and "type" tell the record list which
 * row to update): its products, sharing it, deleting it.
 */
public class ReportShareOrderDetailActivity extends BaseMVVMActivity<ActivityReportShareOrderDetailBinding, ReportShareOrderDetailViewModel> {

    private ReportShareOrderDetailViewModel viewModel;

    @Override
    protected ReportShareOrderDetailViewModel createViewModel() {
        return new ReportShareOrderDetailViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        viewModel = createViewModel();
        setActivityLifecycle(viewModel);
        viewModel.init(mViewDataBinding, this, getIntent().getStringExtra("declarationId"));
        mViewDataBinding.setViewmodel(viewModel);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_report_share_order_detail;
    }
}
