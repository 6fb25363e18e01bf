package com.welrevan.wyt.activity;

import android.content.Intent;
import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivitySearchOrderSummaryBinding;
import com.welrevan.wyt.mvvm.vm.SearchOrderSummaryViewModel;

/**
 * The order summary of the team, filtered by time, structure, salesmen and status, with an
 * Excel export.
 */
public class SearchOrderSummaryActivity extends BaseMVVMActivity<ActivitySearchOrderSummaryBinding, SearchOrderSummaryViewModel> {

    private SearchOrderSummaryViewModel viewModel;

    @Override
    protected SearchOrderSummaryViewModel createViewModel() {
        return new SearchOrderSummaryViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        viewModel = createViewModel();
        mViewDataBinding.setViewmodel(viewModel);
        viewModel.init(this, mViewDataBinding);
        setActivityLifecycle(viewModel);
    }

    /**
     * The salesmen picked on the salesman page (request 1) filter the summary.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            viewModel.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_search_order_summary;
    }
}
