/*
 * Shows the work summary screen. It binds a WorkSummaryViewModel to the layout and hands it the
 * binding and the lifecycle callbacks. It also puts a text button on the right of the toolbar that
 * opens the work conclusion search route.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityWorkSummaryBinding;
import com.welrevan.wyt.mvvm.vm.WorkSummaryViewModel;

public class WorkSummaryActivity extends BaseMVVMActivity<ActivityWorkSummaryBinding, WorkSummaryViewModel> {

    private WorkSummaryViewModel workSummaryViewModel;

    @Override
    protected WorkSummaryViewModel createViewModel() {
        return new WorkSummaryViewModel();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_work_summary;
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {

        // This only takes effect because BaseActivity.onCreate looks up activity_right before it
        // calls initAfterView.
        setTitleRight("\u603b\u7ed3\u67e5\u8be2");
        setToolbarTitleRightColor(R.color.text_666666);

        workSummaryViewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(workSummaryViewModel);
        workSummaryViewModel.init(mViewDataBinding, this);
        // Registers the view model so that BaseActivity forwards start, resume, pause, stop,
        // destroy and state events to it.
        setActivityLifecycle(workSummaryViewModel);
    }

    @Override
    protected void onClickRight(View view) {
        // Navigates by an ARouter path string, so the target screen must be registered under
        // exactly this path.
        ARouter.getInstance().build("/activity/searchWorkConclusion").navigation(this);
    }
}
