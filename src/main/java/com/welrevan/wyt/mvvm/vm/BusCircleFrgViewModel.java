/*
 * Connects a fragment's tab layout to its view pager and keeps the tab indicator at a fixed 10dp
 * width. init stores the pager adapter it is given. reInit attaches that same stored adapter to a
 * new binding and returns to the first page, so init must run first or reInit sets a null adapter.
 */
package com.welrevan.wyt.mvvm.vm;

import android.app.Activity;

import com.welrevan.b2b.platform.kit.util.SizeUtils;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.FragmentBusinessCircleBinding;
import com.welrevan.wyt.fragment.BusinessCircleFragment;
import com.welrevan.wyt.impl.SimpleFragmentLifecycle;
import com.welrevan.wyt.utils.TabUtils;

public class BusCircleFrgViewModel implements SimpleFragmentLifecycle {

    private FragmentBusinessCircleBinding mViewDataBinding;
    private BaseMVVMActivity mContext;

    BusinessCircleFragment.PagerAdapter pagerAdapter;

    public void init(Activity mContext, FragmentBusinessCircleBinding mViewDataBinding, BusinessCircleFragment.PagerAdapter pagerAdapter){
        this.mViewDataBinding = mViewDataBinding;
        // The context must be a BaseMVVMActivity; any other activity throws ClassCastException
        // here.
        this.mContext = (BaseMVVMActivity) mContext;
        this.pagerAdapter = pagerAdapter;

        mViewDataBinding.viewPager.setAdapter(pagerAdapter);
        mViewDataBinding.tabLayout.setupWithViewPager(mViewDataBinding.viewPager);

        TabUtils.setIndicatorFixed(mViewDataBinding.tabLayout, SizeUtils.dp2px(10));
    }

    public void reInit(Activity mContext, FragmentBusinessCircleBinding mViewDataBinding){
        this.mViewDataBinding = mViewDataBinding;
        this.mContext = (BaseMVVMActivity) mContext;

        mViewDataBinding.viewPager.setAdapter(pagerAdapter);
        mViewDataBinding.tabLayout.setupWithViewPager(mViewDataBinding.viewPager);

        // After a rebuild the pager always opens on the first tab.
        mViewDataBinding.viewPager.setCurrentItem(0);

        TabUtils.setIndicatorFixed(mViewDataBinding.tabLayout, SizeUtils.dp2px(10));
    }
}
