/*
 * Shows the customer-visit search screen by creating a new view model, binding it into the layout
 * and initialising it with the binding and this activity.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivitySearchCustVisitBinding;
import com.welrevan.wyt.mvvm.vm.SearchCustVisitViewModel;

public class SearchCustVisitActivity extends BaseMVVMActivity<ActivitySearchCustVisitBinding, SearchCustVisitViewModel> {

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_search_cust_visit;
    }

    @Override
    protected SearchCustVisitViewModel createViewModel() {
        return new SearchCustVisitViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        SearchCustVisitViewModel viewModel = createViewModel();
        mViewDataBinding.setViewmodel(viewModel);
        // This view model's init takes the binding first and the activity second, the reverse of
        // several sibling screens.
        viewModel.init(mViewDataBinding, this);
    }


}
