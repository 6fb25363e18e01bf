/*
 * Adapts the shared search view model to the declaration product search: it names the list
 * fragment class, creates that fragment with argument 1 and supplies an empty QueryParams
 * instance.
 */
package com.welrevan.wyt.mvvm.vm;

import com.welrevan.wyt.fragment.ProductOfDeclarationListFragment;
import com.welrevan.wyt.impl.SimpleFragmentLifecycle;
import com.welrevan.wyt.inter.ISearchCustomersQuery;

public class ProductOfDeclarationSearchViewModel extends PublicSearchBaseViewModel<ISearchCustomersQuery.QueryParams, ProductOfDeclarationListFragment> implements SimpleFragmentLifecycle {

    @Override
    protected Class getCurrentClass() {
        return ProductOfDeclarationListFragment.class;
    }

    @Override
    protected ProductOfDeclarationListFragment createFragment() {
        return ProductOfDeclarationListFragment.newInstance(1);
    }

    @Override
    protected ISearchCustomersQuery.QueryParams createParams() {
        return new ISearchCustomersQuery.QueryParams();
    }
}
