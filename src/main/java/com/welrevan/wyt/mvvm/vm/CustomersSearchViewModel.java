/*
 * Gives PublicSearchBaseViewModel the customer search list: its fragment class, a new fragment
 * built with the isMyCustomer flag, and an empty QueryParams.
 */
package com.welrevan.wyt.mvvm.vm;

import com.welrevan.wyt.fragment.SearchCustomersListFragment;
import com.welrevan.wyt.impl.SimpleFragmentLifecycle;
import com.welrevan.wyt.inter.ISearchCustomersQuery;

/**
 * 描述：客户搜索ViewModel
 * <p>
 */

public class CustomersSearchViewModel extends PublicSearchBaseViewModel<ISearchCustomersQuery.QueryParams, SearchCustomersListFragment> implements SimpleFragmentLifecycle {

    public boolean isMyCustomer = false; //是否是我的客户搜索页面

    @Override
    protected Class getCurrentClass() {
        return SearchCustomersListFragment.class;
    }

    @Override
    protected SearchCustomersListFragment createFragment() {
        // isMyCustomer is read at the moment this runs, so it must be set before the fragment is
        // created; a later change does not reach an existing fragment.
        return SearchCustomersListFragment.newInstance(-1, false, isMyCustomer);
    }

    @Override
    protected ISearchCustomersQuery.QueryParams createParams() {
        return new ISearchCustomersQuery.QueryParams();
    }

}
