/*
 * Hosts a tab screen whose view model also controls the title bar's right-hand view. The right
 * view is looked up and handed to the view model at init. Clicks on it are forwarded to the view
 * model.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityVisitTabHomeBinding;
import com.welrevan.wyt.mvvm.vm.VisitTabViewModel;

public class VisitTabActivity extends BaseMVVMActivity<ActivityVisitTabHomeBinding, VisitTabViewModel> {
    public VisitTabViewModel viewModel;

    @Override
    protected VisitTabViewModel createViewModel() {
        return new VisitTabViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        viewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(viewModel);
        // The right view is found by id in the activity's title layout and passed in, so the view
        // model can change it directly.
        TextView right = findViewById(R.id.activity_right);
        viewModel.init(mViewDataBinding, this, right);

        setActivityLifecycle(viewModel);
        // Runs after init and lifecycle setup, so the right icon is set once the view model
        // already holds the view.
        setTitleRight(R.drawable.ic_comment_message);
    }

    @Override
    protected void onClickRight(View view) {
        // The activity's right-click handler adds nothing of its own and forwards to the view
        // model.
        viewModel.onClickRight(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_visit_tab_home;
    }

}
