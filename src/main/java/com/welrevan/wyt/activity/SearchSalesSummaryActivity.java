/*
 * Hosts the team sales summary page. It builds and binds its view model, then relays the salesman
 * picker's result to it so the summary can be filtered again.
 */
package com.welrevan.wyt.activity;

import android.content.Intent;
import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivitySearchSalesSummaryBinding;
import com.welrevan.wyt.mvvm.vm.SearchSalesSummaryViewModel;

/**
 * The sales summary of the team, filtered by time, structure and salesmen.
 */
public class SearchSalesSummaryActivity extends BaseMVVMActivity<ActivitySearchSalesSummaryBinding, SearchSalesSummaryViewModel> {

    private SearchSalesSummaryViewModel viewModel;

    @Override
    protected SearchSalesSummaryViewModel createViewModel() {
        return new SearchSalesSummaryViewModel();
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
        // Only request code 1 is relayed. Its result code and data go on unchecked, so a cancelled
        // pick reaches the view model too, while other request codes stop at the base class.
        if (requestCode == 1) {
            viewModel.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_search_sales_summary;
    }
}
