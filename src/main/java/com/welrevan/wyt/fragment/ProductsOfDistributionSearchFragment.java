/*
 * Search screen for distribution products built on PublicBaseSearchFragment. It provides
 * ProductsOfDistributionSearchViewModel and stores a "type" argument in newInstance. showSearch
 * hands CartParams to the base class's view model, and the keyword hint is set once the base view
 * setup has finished.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;

import com.welrevan.wyt.fragment.base.PublicBaseSearchFragment;
import com.welrevan.wyt.mvvm.main.cart.CartParams;
import com.welrevan.wyt.mvvm.vm.ProductsOfDistributionSearchViewModel;

public class ProductsOfDistributionSearchFragment extends PublicBaseSearchFragment<ProductsOfDistributionSearchViewModel> {
    public static ProductsOfDistributionSearchFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        ProductsOfDistributionSearchFragment productsOfDistributionSearchFragment = new ProductsOfDistributionSearchFragment();
        bundle.putInt("type", type);
        productsOfDistributionSearchFragment.setArguments(bundle);
        return productsOfDistributionSearchFragment;
    }

    @Override
    protected ProductsOfDistributionSearchViewModel createViewModel() {
        return new ProductsOfDistributionSearchViewModel();
    }

    /**
     * Uses mPublicSearchViewModel from the base class, so it works only after that view model has
     * been created.
     */
    public void showSearch(CartParams params){
        mPublicSearchViewModel.showSearch(params);
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        // The base initAfterView must run first so etKeyword is bound before the hint is applied.
        super.initAfterView(savedInstanceState);
        mViewDataBinding.etKeyword.setHint("请输入商品名称");
    }

}
