/*
 * Shows the leader's work-summary search screen. The view model is created, bound, initialised and
 * registered for lifecycle callbacks. Results from screens it starts are passed back to the view
 * model only when they succeed.
 */
package com.welrevan.wyt.activity;

import android.content.Intent;
import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityLeaderSearchWorkConclusionBinding;
import com.welrevan.wyt.mvvm.vm.SearchLeaderWorkConclusionViewModel;

public class SearchLeaderWorkConclusionActivity extends BaseMVVMActivity<ActivityLeaderSearchWorkConclusionBinding,
        SearchLeaderWorkConclusionViewModel> {

    /**
     * Kept in a field so onActivityResult can forward results to it.
     */
    private SearchLeaderWorkConclusionViewModel viewModel;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_leader_search_work_conclusion;
    }

    @Override
    protected SearchLeaderWorkConclusionViewModel createViewModel() {
        return new SearchLeaderWorkConclusionViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        viewModel = createViewModel();
        mViewDataBinding.setViewmodel(viewModel);
        viewModel.init(SearchLeaderWorkConclusionActivity.this, mViewDataBinding);
        setActivityLifecycle(viewModel);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are dropped here, so the view model only ever sees
        // RESULT_OK.
        if (resultCode == RESULT_OK) {
            viewModel.onActivityResult(requestCode, resultCode, data);
        }
    }
}
