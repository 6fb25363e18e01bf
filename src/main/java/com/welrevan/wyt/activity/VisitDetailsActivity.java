/*
 * Shows a visit's details. A VisitDetailsViewModel built with this activity is initialised with
 * the binding, attached to the layout and registered through setActivityLifecycle. On destroy, the
 * view model's pushComment is called before the base teardown.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityVisitDetailsBinding;
import com.welrevan.wyt.mvvm.vm.VisitDetailsViewModel;

public class VisitDetailsActivity extends BaseMVVMActivity<ActivityVisitDetailsBinding, VisitDetailsViewModel> {
    public static final String EXTRA_SOURCE = "source";
    VisitDetailsViewModel viewModel;

    @Override
    protected VisitDetailsViewModel createViewModel() {
        return new VisitDetailsViewModel(VisitDetailsActivity.this);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_visit_details;
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        disableHiddenKeyBoard();
        viewModel = findOrCreateViewModel();
        viewModel.init(mViewDataBinding);
        mViewDataBinding.setViewmodel(viewModel);
        setActivityLifecycle(viewModel);
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy, so pushComment happens ahead of any teardown in the base
        // class.
        viewModel.pushComment();
        super.onDestroy();
    }
}
