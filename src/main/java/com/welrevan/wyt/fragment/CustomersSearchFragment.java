package com.welrevan.wyt.fragment;

import android.os.Bundle;

import com.welrevan.wyt.fragment.base.PublicBaseSearchFragment;
import com.welrevan.wyt.inter.ISearchCustomersQuery;
import com.welrevan.wyt.mvvm.vm.CustomersSearchViewModel;

/**
 * Customer search screen. Its view model learns whether it is limited to the user's own customers.
 */
public class CustomersSearchFragment extends PublicBaseSearchFragment<CustomersSearchViewModel> {

    public CustomersSearchFragment() {
        // Required empty public constructor
    }

    /**
     * Only newInstance sets this, and it is also kept in the arguments so that it survives
     * re-creation. It is copied into the view model once, in createViewModel, so a
     * change after that does not reach the view model.
     */
    public boolean isMyCustomer = false;

    public static CustomersSearchFragment newInstance(int type, String searchType, boolean isOpenAssociatedSearch,boolean isMyCustomer) {
        Bundle args = new Bundle();
        CustomersSearchFragment fragment = new CustomersSearchFragment();
        args.putInt("type", type);
        args.putString("searchType", searchType);
        args.putBoolean("isOpenAssociatedSearch", isOpenAssociatedSearch);
        args.putBoolean("isMyCustomer", isMyCustomer);
        fragment.setArguments(args);
        // Must be set before the fragment is shown, because createViewModel reads it when the view
        // model is created.
        fragment.isMyCustomer = isMyCustomer;
        return fragment;
    }

    @Override
    protected CustomersSearchViewModel createViewModel() {
        Bundle args = getArguments();
        if (args != null && args.containsKey("isMyCustomer")) {
            isMyCustomer = args.getBoolean("isMyCustomer");
        }
        CustomersSearchViewModel viewModel = new CustomersSearchViewModel();
        viewModel.isMyCustomer = isMyCustomer;
        return viewModel;
    }

    public void showSearch(ISearchCustomersQuery.QueryParams queryParams) {
        mPublicSearchViewModel.showSearch(queryParams);
    }
}
