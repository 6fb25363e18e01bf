/*
 * Sets up a screen that pairs a product list fragment with a search fragment, reusing any instance
 * the fragment manager already holds and creating one only when none is found, then runs a first
 * query with default parameters. The search methods pass straight to the search fragment, so they
 * need init to have run first, and the back button in the title finishes the activity.
 */
package com.welrevan.wyt.mvvm.vm;

import android.os.Handler;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.b2b.platform.kit.util.FragmentUtils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.databinding.ActivitySearchProductOfDeclarationBinding;
import com.welrevan.wyt.fragment.ProductOfDeclarationListFragment;
import com.welrevan.wyt.fragment.ProductOfDeclarationSearchFragment;
import com.welrevan.wyt.inter.ISearchCustomersQuery;

public class SearchProductOfDeclarationViewModel {
    private ActivitySearchProductOfDeclarationBinding mbinding;
    private BaseActivity mBaseActivity;
    private ProductOfDeclarationSearchFragment productOfDeclarationSearchFragment;
    private ProductOfDeclarationListFragment productOfDeclarationListFragment;


    public void init(BaseActivity activity, ActivitySearchProductOfDeclarationBinding mbinding) {
        this.mBaseActivity = activity;
        this.mbinding = mbinding;
        // A list fragment that the manager already holds is reused, and only when none is found is
        // a new one created and placed in the container.
        productOfDeclarationListFragment = (ProductOfDeclarationListFragment) FragmentUtils.findFragment(activity.getSupportFragmentManager(), ProductOfDeclarationListFragment.class);
        if (productOfDeclarationListFragment == null) {
            productOfDeclarationListFragment = ProductOfDeclarationListFragment.newInstance(0);
            FragmentUtils.replace(activity.getSupportFragmentManager(), productOfDeclarationListFragment, R.id.container);
        }


        productOfDeclarationSearchFragment = (ProductOfDeclarationSearchFragment) FragmentUtils.findFragment(mBaseActivity.getSupportFragmentManager(), ProductOfDeclarationSearchFragment.class);
        if (null == productOfDeclarationSearchFragment) {
            productOfDeclarationSearchFragment = ProductOfDeclarationSearchFragment.newInstance(7);
            FragmentUtils.replace(mBaseActivity.getSupportFragmentManager(), productOfDeclarationSearchFragment, R.id.search_container);
        }


        // The first query, with empty default parameters, is posted to the current thread's looper
        // instead of being called inside init, so it runs after init has returned.
        new Handler().post(() -> {
            productOfDeclarationListFragment.queryParams(new ISearchCustomersQuery.QueryParams());
        });

        mbinding.title.back.setOnClickListener(v -> {
            mBaseActivity.finish();
        });
    }


    public boolean isSearchVisible() {
        return productOfDeclarationSearchFragment.isSearchVisible();
    }


    public void hideSearch() {
        productOfDeclarationSearchFragment.hideSearch();
    }

    /**
     * Opening, hiding and checking the search panel all go through the search fragment found or
     * created in init.
     */
    public void goSearch() {
        productOfDeclarationSearchFragment.showSearch(null);
    }

    /**
     * Opens the merchandise edit screen with no extras and without waiting for a result.
     */
    public void onClickRight() {
        ARouter.getInstance()
                .build("/activity/editMerchandise")
                .navigation();
    }


}
