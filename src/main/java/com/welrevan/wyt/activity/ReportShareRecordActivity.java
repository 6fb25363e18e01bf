/*
 * Lists report share records on activity_report_share_record and exposes the current filter to
 * other code. initAfterView stores a new view model in the public mViewModel, registers it,
 * initialises it and then binds it. getReportShareRecordBean reads that same instance's dates and
 * keyword, so it only works after initAfterView has run.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityReportShareRecordBinding;
import com.welrevan.wyt.entity.ReportShareRecordBean;
import com.welrevan.wyt.mvvm.vm.ReportShareRecordViewModel;

public class ReportShareRecordActivity
        extends BaseMVVMActivity<ActivityReportShareRecordBinding, ReportShareRecordViewModel> {

    public ReportShareRecordViewModel mViewModel;

    @Override
    protected ReportShareRecordViewModel createViewModel() {
        return new ReportShareRecordViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        ReportShareRecordViewModel viewModel = createViewModel();
        mViewModel = viewModel;

        //注册Activity生命周期的监听
        setActivityLifecycle(mViewModel);
        viewModel.init(mViewDataBinding, this, 0);
        mViewDataBinding.setViewmodel(viewModel);
    }

    /**
     * Both dates are formatted with the pattern yyyy-MM-dd and the keyword is read from its
     * observable. The last constructor argument is always an empty string.
     */
    public ReportShareRecordBean getReportShareRecordBean() {
        ReportShareRecordBean reportShareRecordBean = new ReportShareRecordBean(
                mViewModel.mStartDate.toString("yyyy-MM-dd"),
                mViewModel.mEndDate.toString("yyyy-MM-dd"),
                mViewModel.mKeyword.get(),
                ""
        );
        return reportShareRecordBean;
    }

    public void setAppbarLayout() {
        // Expands the app bar immediately, with no animation.
        mViewDataBinding.appbarLayout.setExpanded(true, false);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_report_share_record;
    }

}
