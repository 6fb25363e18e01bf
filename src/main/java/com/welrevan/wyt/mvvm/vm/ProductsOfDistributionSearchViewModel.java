/*
 * Specializes PublicSearchBaseViewModel for searching distributed products. It supplies
 * ProductsOfDistributionListFragment as the fragment class, a new instance of that fragment
 * created with 1, and a fresh CartParams each time params are requested.
 */
package com.welrevan.wyt.mvvm.vm;

import com.welrevan.wyt.fragment.ProductsOfDistributionListFragment;
import com.welrevan.wyt.impl.SimpleFragmentLifecycle;
import com.welrevan.wyt.mvvm.main.cart.CartParams;

/**
 * 经销品种页面搜索
 */
public class ProductsOfDistributionSearchViewModel extends PublicSearchBaseViewModel<CartParams, ProductsOfDistributionListFragment> implements SimpleFragmentLifecycle {

    @Override
    protected Class getCurrentClass() {
        return ProductsOfDistributionListFragment.class;
    }

    @Override
    protected ProductsOfDistributionListFragment createFragment() {
        return ProductsOfDistributionListFragment.newInstance(1);
    }

    @Override
    protected CartParams createParams() {
        return new CartParams();
    }
}
