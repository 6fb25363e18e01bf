/*
 * Gives PublicSearchBaseViewModel the week-plan customer list: its fragment class, a new fragment,
 * and an empty QueryParams. The base class drives the add-customer search with these, and
 * CustomersOfWeekPlanListViewModel performs the search itself.
 */
package com.welrevan.wyt.mvvm.vm;

import com.welrevan.wyt.fragment.CustomersOfWeekPlanListFragment;
import com.welrevan.wyt.impl.SimpleFragmentLifecycle;
import com.welrevan.wyt.inter.ISearchCustomersQuery;

/**
 * 描述：添加客户ViewModel
 * <p>
 */

public class CustomersOfWeekPlanViewModel extends PublicSearchBaseViewModel<ISearchCustomersQuery.QueryParams, CustomersOfWeekPlanListFragment> implements SimpleFragmentLifecycle {

    @Override
    protected Class getCurrentClass() {
        return CustomersOfWeekPlanListFragment.class;
    }

    @Override
    protected CustomersOfWeekPlanListFragment createFragment() {
        return CustomersOfWeekPlanListFragment.newInstance();
    }

    @Override
    protected ISearchCustomersQuery.QueryParams createParams() {
        return new ISearchCustomersQuery.QueryParams();
    }

}
