/*
 * Drives an order list screen that pages between five status tabs: a title chosen by account type,
 * a MagicIndicator tab strip bound to a ViewPager, and one GXXTOrderListFragment per tab. mIndex
 * tracks the current tab from both tab clicks and page swipes. Each fragment's saved state is kept
 * in mSavedStateMap from onSaveInstanceState until the next init with isRotate set, and is
 * restored through setInitialSavedState when the adapter recreates the page. init must run before
 * setToAllPage, onSaveInstanceState or onDestroyed, since it creates the adapter and the
 * disposable they use.
 */
package com.welrevan.wyt.mvvm.vm;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.databinding.GxxtActivityOrderListBinding;
import com.welrevan.wyt.fragment.GXXTOrderListFragment;
import com.welrevan.wyt.impl.SimpleBaseLifecycle;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class GXXTOrderListViewModel implements SimpleBaseLifecycle {

    private BaseActivity mBaseActivity;
    private GxxtActivityOrderListBinding mViewDataBinding;
    private PagerAdapter mPagerAdapter;

    /**
     * Fragment states keyed by tab position, filled in onSaveInstanceState and read back in
     * PagerAdapter.getItem. onSaveInstanceState never writes them into outState, so they carry
     * over only while this same view model instance is reused.
     */
    private Map<Integer, Fragment.SavedState> mSavedStateMap = new HashMap<>();
    private CompositeDisposable mCompositeDisposable;

    /**
     * Updated by tab clicks and onPageSelected; after a rotated init it is the page reselected
     * once the pager is rebuilt.
     */
    public int mIndex; // 当前位置

    public void init(BaseActivity baseActivity, GxxtActivityOrderListBinding viewDataBinding, boolean isRotate) {
        mBaseActivity = baseActivity;
        mViewDataBinding = viewDataBinding;
        // A fresh start drops states saved earlier so new fragments open blank; a rotation keeps
        // them for getItem to restore.
        if (!isRotate) {
            mSavedStateMap.clear();
        }
        initData();
        setUpViewPager(isRotate);
    }

    // 跳转到全部页面
    public void setToAllPage() {
        mIndex = 0;
        mViewDataBinding.viewPager.setCurrentItem(mIndex);
    }

    private void initData() {
        // Each init creates a new CompositeDisposable, and onDestroyed disposes only the latest
        // one.
        mCompositeDisposable = new CompositeDisposable();
        // The title depends only on the account type read at the time init runs.
        if (AccountRepository.getInstance().isGXXTSupplyAccount()) {
            mViewDataBinding.title.setText("供货订单");
        } else {
            mViewDataBinding.title.setText("采购订单");
        }
    }

    static class TabObject {
        int status;
        String text;

        public TabObject(int status, String text) {
            this.status = status;
            this.text = text;
        }
    }

    private void setUpViewPager(boolean isRotate) {
        this.mPagerAdapter = new PagerAdapter(mBaseActivity.getSupportFragmentManager());
        final CommonNavigator mCommonNavigator = new CommonNavigator(mBaseActivity);
        // Adjust mode spreads the tabs across the strip's width instead of letting the strip
        // scroll.
        mCommonNavigator.setAdjustMode(true);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mPagerAdapter.getCount();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setPadding(0, 0, 0, 0);
                titleView.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                titleView.setText(mPagerAdapter.getPageTitle(index));
                titleView.setTextSize(14);
                titleView.setNormalColor(Color.parseColor("#999999"));
                titleView.setSelectedColor(Color.parseColor("#F67000"));
                // A click moves the pager and records the index directly; onPageSelected also sets
                // it when the page actually changes.
                titleView.setOnClickListener(v -> {
                    mViewDataBinding.viewPager.setCurrentItem(index);
                    mIndex = index;
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setColors(Color.parseColor("#F67000"));
                indicator.setRoundRadius(UIUtil.dip2px(context, 1.5));
                indicator.setLineWidth(UIUtil.dip2px(context, 1 * 16));
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                // The first tab, 全部, gets a weight of 0.85, so it takes a smaller share of the
                // width than the tabs that keep the default weight.
                if (index == 0) {
                    return 0.85f;
                }
                return super.getTitleWeight(context, index);
            }
        });
        final MagicIndicator mTabLayout = mViewDataBinding.tabLayout;
        mTabLayout.setNavigator(mCommonNavigator);

        mViewDataBinding.viewPager.setAdapter(mPagerAdapter);
        // A limit of count minus one (4 for five tabs) keeps every page attached, so getItem
        // creates each tab's fragment and fragmentList ends up holding keys 0 to 4.
        mViewDataBinding.viewPager.setOffscreenPageLimit(mPagerAdapter.getCount() - 1);
        mViewDataBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mIndex = position;
            }
        });
        // Binding makes the tab strip follow the pager's scroll and selection events.
        ViewPagerHelper.bind(mTabLayout, mViewDataBinding.viewPager);

        // After rotation the selection is posted to this thread's message queue so it runs after
        // the current setup pass finishes; a fresh start selects the page immediately.
        if (isRotate) {
            new Handler().post(() -> {
                mViewDataBinding.viewPager.setCurrentItem(mIndex);
            });
        } else {
            mViewDataBinding.viewPager.setCurrentItem(mIndex);
        }
    }

    public class PagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Each tab's status equals its position here, and getStatus hands that status to the
         * fragment factory; the tab count, titles and offscreen limit all derive from this list's
         * size.
         */
        private List<TabObject> tabTitles = Arrays.asList(new TabObject(0, "全部"), new TabObject(1, "审核中"),
                new TabObject(2, "待入库"), new TabObject(3, "已入库"), new TabObject(4, "已取消"));

        /**
         * The last fragment created for each position; onSaveInstanceState reads it back by index.
         */
        private Map<Integer, Fragment> fragmentList = new HashMap<>();

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Returning null stops FragmentStatePagerAdapter from saving fragment states itself,
         * leaving restoration to mSavedStateMap through getItem.
         */
        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override
        public Fragment getItem(int position) {
            // A new fragment for the tab's status, seeded with any state saved for this position;
            // a missing entry yields null, so that fragment starts blank.
            Fragment fragment = GXXTOrderListFragment.newInstance(getStatus(position));
            fragment.setInitialSavedState(mSavedStateMap.get(position));
            fragmentList.put(position, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            return tabTitles.size();
        }

        @Override
        public String getPageTitle(int position) {
            return tabTitles.get(position).text;
        }

        public int getStatus(int position) {
            return tabTitles.get(position).status;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Reads fragmentList by keys 0 to size minus one, so it relies on the created positions
        // being contiguous from zero, which the full offscreen limit gives; each state is taken
        // from the activity's fragment manager.
        if (mPagerAdapter.getCount() > 0) {
            for (int i = 0; i < mPagerAdapter.fragmentList.size(); i++) {
                mSavedStateMap.put(i, mBaseActivity.getSupportFragmentManager().saveFragmentInstanceState(mPagerAdapter.fragmentList.get(i)));
            }
        }
    }

    @Override
    public void onDestroyed() {
        // Disposing is skipped when init never ran or the container is already disposed.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.dispose();
        }
    }
}
