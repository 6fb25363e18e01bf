/*
 * Hosts the product list and search fragments for the distribution product search screen and
 * starts the list with the keyword passed in by the caller. init must run first: it finds each
 * fragment already in the fragment manager or creates and places a new one, so the fields that
 * onClickRight and the posted query use are set. The keyword reaches the list fragment through a
 * CartParams object.
 */
package com.welrevan.wyt.mvvm.vm;

import android.os.Handler;
import android.view.View;

import com.welrevan.b2b.platform.kit.util.FragmentUtils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.databinding.ActivitySearchProductOfDistributionListBinding;
import com.welrevan.wyt.fragment.ProductsOfDistributionListFragment;
import com.welrevan.wyt.fragment.ProductsOfDistributionSearchFragment;
import com.welrevan.wyt.mvvm.main.cart.CartParams;

public class SearchProductsOfDistributionViewModel {
    private BaseActivity mBaseActivity;

    private ActivitySearchProductOfDistributionListBinding mActivitySearchProductOfDistributionListBinding;

    private ProductsOfDistributionListFragment mProductsOfDistributionListFragment;

    private ProductsOfDistributionSearchFragment mProductsOfDistributionSearchFragment;

    public static String S_KEY_WORD = "keyword";

    public void init(BaseActivity activity, ActivitySearchProductOfDistributionListBinding binding) {
        mBaseActivity = activity;
        mActivitySearchProductOfDistributionListBinding = binding;
        // Reusing a fragment that is already present keeps two copies from stacking in the same
        // container when the activity is recreated; a new one is made only when none is found.
        mProductsOfDistributionListFragment = (ProductsOfDistributionListFragment) FragmentUtils.findFragment(activity.getSupportFragmentManager(), ProductsOfDistributionListFragment.class);
        if (mProductsOfDistributionListFragment == null) {
            mProductsOfDistributionListFragment = ProductsOfDistributionListFragment.newInstance(0);
            FragmentUtils.replace(activity.getSupportFragmentManager(), mProductsOfDistributionListFragment, R.id.container);
        }

        mProductsOfDistributionSearchFragment = (ProductsOfDistributionSearchFragment) FragmentUtils.findFragment(mBaseActivity.getSupportFragmentManager(), ProductsOfDistributionSearchFragment.class);
        if (mProductsOfDistributionSearchFragment == null) {
            mProductsOfDistributionSearchFragment = ProductsOfDistributionSearchFragment.newInstance(4);
            FragmentUtils.replace(mBaseActivity.getSupportFragmentManager(), mProductsOfDistributionSearchFragment, R.id.search_container);
        }

        mActivitySearchProductOfDistributionListBinding.title.back.setOnClickListener(v -> mBaseActivity.finish());

        // A missing extra gives a null keyword, which is passed on unchanged in CartParams.
        String keyword = mBaseActivity.getIntent().getStringExtra(S_KEY_WORD);
        // Posting defers the query to a later message on this thread's looper, so it runs after
        // init and the current message have finished rather than in the middle of setup.
        Handler handler = new Handler();
        handler.post(() -> {
            CartParams cartParams = new CartParams();
            cartParams.keyword = keyword;
            mProductsOfDistributionListFragment.queryParams(cartParams);
        });

    }


    /**
     * Opens the search fragment's search UI with a null argument; it depends on init having set
     * the fragment field.
     */
    public void onClickRight(View view) {
        mProductsOfDistributionSearchFragment.showSearch(null);
    }
}
