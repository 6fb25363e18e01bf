/*
 * Configures the shared search view model for declaration customers by naming the list fragment
 * that shows the results.
 */
package com.welrevan.wyt.mvvm.vm;

import com.welrevan.wyt.fragment.CustOfDeclarationListFragment;
import com.welrevan.wyt.impl.SimpleFragmentLifecycle;
import com.welrevan.wyt.inter.ISearchCustomersQuery;

public class CustOfDeclarationSearchViewModel extends PublicSearchBaseViewModel<ISearchCustomersQuery.QueryParams, CustOfDeclarationListFragment> implements SimpleFragmentLifecycle {

    @Override
    protected Class getCurrentClass() {
        return CustOfDeclarationListFragment.class;
    }

    @Override
    protected CustOfDeclarationListFragment createFragment() {
        return CustOfDeclarationListFragment.newInstance();
    }

    /**
     * Each call returns a new, empty QueryParams instance.
     */
    @Override
    protected ISearchCustomersQuery.QueryParams createParams() {
        return new ISearchCustomersQuery.QueryParams();
    }

}
