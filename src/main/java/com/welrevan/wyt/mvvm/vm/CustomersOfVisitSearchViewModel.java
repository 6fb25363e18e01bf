/*
 * Gives PublicSearchBaseViewModel what the visit-search screen needs: the list fragment's class, a
 * new list fragment, and an empty QueryParams. The base class then runs the search with these.
 */
package com.welrevan.wyt.mvvm.vm;

import com.welrevan.wyt.fragment.CustomersOfVisitListFragment;
import com.welrevan.wyt.impl.SimpleFragmentLifecycle;
import com.welrevan.wyt.inter.ISearchCustomersQuery;

/**
 * 描述：拜访搜索ViewModel
 * <p>
 */

public class CustomersOfVisitSearchViewModel extends PublicSearchBaseViewModel<ISearchCustomersQuery.QueryParams, CustomersOfVisitListFragment> implements SimpleFragmentLifecycle {

    @Override
    protected Class getCurrentClass() {
        return CustomersOfVisitListFragment.class;
    }

    @Override
    protected CustomersOfVisitListFragment createFragment() {
        return CustomersOfVisitListFragment.newInstance();
    }

    @Override
    protected ISearchCustomersQuery.QueryParams createParams() {
        return new ISearchCustomersQuery.QueryParams();
    }
}
