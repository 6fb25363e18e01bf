/*
 * Search screen for visit customers, built on the shared search base fragment and created with a
 * "type" argument. showSearch passes query parameters to the base class's view model.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;

import com.welrevan.wyt.fragment.base.PublicBaseSearchFragment;
import com.welrevan.wyt.inter.ISearchCustomersQuery;
import com.welrevan.wyt.mvvm.vm.CustomersOfVisitSearchViewModel;

public class CustomersOfVisitSearchFragment extends PublicBaseSearchFragment<CustomersOfVisitSearchViewModel> {

    public static CustomersOfVisitSearchFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        CustomersOfVisitSearchFragment fragment = new CustomersOfVisitSearchFragment();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected CustomersOfVisitSearchViewModel createViewModel() {
        return new CustomersOfVisitSearchViewModel();
    }

    /**
     * Delegates to the view model held by the base class, so call it only after that view model
     * has been created.
     */
    public void showSearch(ISearchCustomersQuery.QueryParams queryParams) {
        mPublicSearchViewModel.showSearch(queryParams);
    }
}
