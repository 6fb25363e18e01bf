/*
 * Shows a customer search list for declarations, with a "新增" action on the right of the toolbar.
 * The view model owns the search panel state: back first closes an open search panel, and the
 * right action is delegated to the view model. The view model is also registered for activity
 * lifecycle callbacks after it is initialised.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;
import android.view.View;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivitySearchCustOfDeclarationBinding;
import com.welrevan.wyt.mvvm.vm.SearchCustOfDeclarationViewModel;

public class SearchCustOfDeclarationActivity extends BaseMVVMActivity<ActivitySearchCustOfDeclarationBinding, SearchCustOfDeclarationViewModel> {
    /**
     * Assigned in initAfterView; onBackPressed and onClickRight read it and assume it is already
     * set.
     */
    private SearchCustOfDeclarationViewModel searchCustOfDeclarationViewModel;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_search_cust_of_declaration;
    }


    @Override
    protected SearchCustOfDeclarationViewModel createViewModel() {
        return new SearchCustOfDeclarationViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        // The toolbar text and colour are set before the view model is initialised.
        setTitleRight("新增");
        setToolbarTitleRightColor(R.color.colorButtonBG);
        searchCustOfDeclarationViewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(searchCustOfDeclarationViewModel);
        searchCustOfDeclarationViewModel.init(SearchCustOfDeclarationActivity.this, mViewDataBinding);
        setActivityLifecycle(searchCustOfDeclarationViewModel);
    }

    @Override
    public void onBackPressed() {
        // Back closes the search panel first. Only a second press, with the panel hidden, leaves
        // the screen.
        if (searchCustOfDeclarationViewModel.isSearchVisible()){
            searchCustOfDeclarationViewModel.hideSearch();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onClickRight(View v) {
        searchCustOfDeclarationViewModel.onClickRight();
    }
}
