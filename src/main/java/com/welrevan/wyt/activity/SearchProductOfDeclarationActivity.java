/*
 * Shows a product search list for declarations, with a "新增" action on the right of the toolbar.
 * The view model owns the search panel: back first closes an open panel, and the right action is
 * delegated to it. Unlike the customer variant, it is not registered for lifecycle callbacks.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;
import android.view.View;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivitySearchProductOfDeclarationBinding;
import com.welrevan.wyt.mvvm.vm.SearchProductOfDeclarationViewModel;

public class SearchProductOfDeclarationActivity extends BaseMVVMActivity<ActivitySearchProductOfDeclarationBinding, SearchProductOfDeclarationViewModel> {
    /**
     * Set in initAfterView; onBackPressed and onClickRight assume it is non-null.
     */
    private SearchProductOfDeclarationViewModel searchProductOfDeclarationViewModel;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_search_product_of_declaration;
    }


    @Override
    protected SearchProductOfDeclarationViewModel createViewModel() {
        return new SearchProductOfDeclarationViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        setTitleRight("新增");
        setToolbarTitleRightColor(R.color.colorButtonBG);
        searchProductOfDeclarationViewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(searchProductOfDeclarationViewModel);
        searchProductOfDeclarationViewModel.init(SearchProductOfDeclarationActivity.this, mViewDataBinding);
    }

    @Override
    public void onBackPressed() {
        // Back first closes a visible search panel; only when the panel is hidden does back leave
        // the screen.
        if (searchProductOfDeclarationViewModel.isSearchVisible()){
            searchProductOfDeclarationViewModel.hideSearch();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onClickRight(View v) {
        searchProductOfDeclarationViewModel.onClickRight();
    }
}
