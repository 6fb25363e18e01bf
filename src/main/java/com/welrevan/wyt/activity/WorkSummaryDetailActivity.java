/*
 * Hosts the work summary detail screen by creating a WorkSummaryDetailViewModel and binding it to
 * the layout. It passes the view model the binding, the activity and the lifecycle events. All
 * loading and display for the screen happen in the view model.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityWorkSummaryDetailBinding;
import com.welrevan.wyt.mvvm.vm.WorkSummaryDetailViewModel;

public class WorkSummaryDetailActivity extends BaseMVVMActivity<ActivityWorkSummaryDetailBinding, WorkSummaryDetailViewModel> {

    private WorkSummaryDetailViewModel workSummaryDetailViewModel;

    /**
     * These are public intent extra keys for callers that start this screen; none of them is read
     * in this class.
     */
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_SOURCE = "source";
    public static final String EXTRA_COMMENT = "isShowComment";
    public static final String EXTRA_MODIFY = "showModify";

    @Override
    protected WorkSummaryDetailViewModel createViewModel() {
        return new WorkSummaryDetailViewModel();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_work_summary_detail;
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        workSummaryDetailViewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(workSummaryDetailViewModel);
        // init receives the activity as well as the binding, and it runs after setViewmodel has
        // linked the layout.
        workSummaryDetailViewModel.init(mViewDataBinding, this);
        setActivityLifecycle(workSummaryDetailViewModel);
    }

}
