/*
 * Plugs the generic search base into this screen: it names CustomersOfDistributionListFragment as
 * the fragment class, builds that fragment with argument 0, and starts from an empty CartParams.
 */
package com.welrevan.wyt.mvvm.vm;

import com.welrevan.wyt.fragment.CustomersOfDistributionListFragment;
import com.welrevan.wyt.impl.SimpleFragmentLifecycle;
import com.welrevan.wyt.mvvm.main.cart.CartParams;

public class CustomersOfDistributionSearchViewModel extends PublicSearchBaseViewModel<CartParams, CustomersOfDistributionListFragment> implements SimpleFragmentLifecycle {

    @Override
    protected Class getCurrentClass() {
        return CustomersOfDistributionListFragment.class;
    }

    @Override
    protected CustomersOfDistributionListFragment createFragment() {
        // The distribution screen's own list fragment is built with 1 instead.
        return CustomersOfDistributionListFragment.newInstance(0);
    }

    @Override
    protected CartParams createParams() {
        return new CartParams();
    }

}
