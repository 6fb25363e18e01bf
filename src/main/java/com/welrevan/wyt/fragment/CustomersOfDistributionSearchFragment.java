/*
 * Search screen for distribution customers, built on the shared search base fragment and created
 * with a "type" argument. showSearch passes cart parameters to the base class's view model.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;

import com.welrevan.wyt.fragment.base.PublicBaseSearchFragment;
import com.welrevan.wyt.mvvm.main.cart.CartParams;
import com.welrevan.wyt.mvvm.vm.CustomersOfDistributionSearchViewModel;

public class CustomersOfDistributionSearchFragment extends PublicBaseSearchFragment<CustomersOfDistributionSearchViewModel> {

    public static CustomersOfDistributionSearchFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        CustomersOfDistributionSearchFragment fragment = new CustomersOfDistributionSearchFragment();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected CustomersOfDistributionSearchViewModel createViewModel() {
        return new CustomersOfDistributionSearchViewModel();
    }

    /**
     * Delegates to the view model held by the base class, so call it only after that view model
     * has been created.
     */
    public void showSearch(CartParams cartParams) {
        mPublicSearchViewModel.showSearch(cartParams);
    }
}
