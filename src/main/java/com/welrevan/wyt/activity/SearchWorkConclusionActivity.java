/*
 * Shows the work-summary search screen. initAfterView gets a view model, binds it, initialises it
 * with the binding and activity, and registers it for lifecycle callbacks.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivitySearchWorkConclusionBinding;
import com.welrevan.wyt.mvvm.vm.list.SearchWorkConclusionViewModel;

/**
 * 工作总结
 */
public class SearchWorkConclusionActivity extends BaseMVVMActivity<ActivitySearchWorkConclusionBinding,
        SearchWorkConclusionViewModel> {

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_search_work_conclusion;
    }

    @Override
    protected SearchWorkConclusionViewModel createViewModel() {
        return new SearchWorkConclusionViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        SearchWorkConclusionViewModel viewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(viewModel);
        // Here init takes the binding first, then the activity.
        viewModel.init(mViewDataBinding, SearchWorkConclusionActivity.this);
        setActivityLifecycle(viewModel);
    }


}
