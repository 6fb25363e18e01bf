/*
 * Visit home screen: a new VisitHomeViewModel is registered with setActivityLifecycle, initialised
 * with the binding and this activity, then set as the layout's view model.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityVisitHomeBinding;
import com.welrevan.wyt.mvvm.vm.VisitHomeViewModel;

public class VisitHomeActivity extends BaseMVVMActivity<ActivityVisitHomeBinding, VisitHomeViewModel> {
    VisitHomeViewModel viewModel;
    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_visit_home;
    }

    @Override
    protected VisitHomeViewModel createViewModel() {
        return new VisitHomeViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        viewModel = createViewModel();
        // Here lifecycle registration comes before init, unlike the sibling screens that register
        // last.
        setActivityLifecycle(viewModel);
        viewModel.init(mViewDataBinding,this);
        mViewDataBinding.setViewmodel(viewModel);
    }
}
