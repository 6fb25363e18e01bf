/*
 * Shows the distribution product list with a search icon on the right of the toolbar. The view
 * model is bound and initialised in initAfterView and is kept in a field. Toolbar clicks are then
 * forwarded to it.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;
import android.view.View;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivitySearchProductOfDistributionListBinding;
import com.welrevan.wyt.mvvm.vm.SearchProductsOfDistributionViewModel;

public class SearchProductsOfDistributionListActivity extends BaseMVVMActivity<ActivitySearchProductOfDistributionListBinding, SearchProductsOfDistributionViewModel> {

    private SearchProductsOfDistributionViewModel mSearchProductsOfDistributionViewModel;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_search_product_of_distribution_list;
    }

    @Override
    protected SearchProductsOfDistributionViewModel createViewModel() {
        return new SearchProductsOfDistributionViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        // The right-hand toolbar slot shows an icon, not text, for this screen.
        setTitleRightIcon(R.drawable.icon_search_title);
        mSearchProductsOfDistributionViewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(mSearchProductsOfDistributionViewModel);
        mSearchProductsOfDistributionViewModel.init(SearchProductsOfDistributionListActivity.this, mViewDataBinding);
    }

    @Override
    protected void onClickRight(View v) {
        // The clicked view is passed along, unlike sibling screens whose onClickRight takes no
        // argument.
        mSearchProductsOfDistributionViewModel.onClickRight(v);
    }
}
