/*
 * Shows the license search screen: it gets a view model, binds it into the layout and initialises
 * it with the activity and binding. TITLE_KEY is exposed as a public key constant.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivitySearchLicenseBinding;
import com.welrevan.wyt.mvvm.vm.SearchLicenseViewModel;

public class SearchLicenseActivity extends BaseMVVMActivity<ActivitySearchLicenseBinding, SearchLicenseViewModel> {


    /**
     * Public key constant; nothing in this class reads it.
     */
    public static final String TITLE_KEY = "title_key";


    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_search_license;
    }

    @Override
    protected SearchLicenseViewModel createViewModel() {
        return new SearchLicenseViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        SearchLicenseViewModel viewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(viewModel);
        viewModel.init(SearchLicenseActivity.this, mViewDataBinding);
    }
}
