/*
 * Hosts the feedback-entry screen, whose layout is bound to a FeedbackAddViewModel. The model
 * receives the binding and this activity, and the base class forwards lifecycle events to it. The
 * title bar's right action opens the feedback route through ARouter.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityFeedbackAddBinding;
import com.welrevan.wyt.mvvm.vm.FeedbackAddViewModel;

public class FeedbackAddActivity extends BaseMVVMActivity<ActivityFeedbackAddBinding, FeedbackAddViewModel> {

    FeedbackAddViewModel viewModel;

    @Override
    protected FeedbackAddViewModel createViewModel() {
        return new FeedbackAddViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        viewModel = createViewModel();
        mViewDataBinding.setViewmodel(viewModel);
        viewModel.init(mViewDataBinding, this);
        setActivityLifecycle(viewModel);
        // Sets the text of the right-hand title action; tapping it reaches onClickRight below.
        setTitleRight("问题查询");
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_feedback_add;
    }

    @Override
    protected void onClickRight(View v) {
        ARouter.getInstance().build("/activity/feedback").navigation();
    }
}
