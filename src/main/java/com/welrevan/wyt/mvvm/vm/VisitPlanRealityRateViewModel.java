/*
 * Shows a visit-plan summary header built from values the caller passes in, then builds a two-tab
 * pager of VisitPlanRealityRateFragment pages linked to a MagicIndicator tab bar. init runs its
 * steps in a fixed order: the header is filled first, and mAdapter is created before
 * setUpViewPager because the navigator adapter reads the page count and titles from it. Tab
 * positions, labels and the id handed to each fragment all come from the tabTitles list.
 */
package com.welrevan.wyt.mvvm.vm;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.welrevan.wyt.activity.VisitPlanRealityRateActivity;
import com.welrevan.wyt.databinding.ActivityVisitPlanRealityRateBinding;
import com.welrevan.wyt.fragment.VisitPlanRealityRateFragment;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.UMengTrackingTool;
import com.welrevan.wyt.widget.ScaleTransitionPagerTitleView;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class VisitPlanRealityRateViewModel implements SimpleActivityLifecycle {
    private ActivityVisitPlanRealityRateBinding mBinding;
    public PagerAdapter mAdapter;
    private VisitPlanRealityRateActivity mActivity;
    /**
     * Tab order, labels and fragment ids in one place: position 0 gets id 1, position 1 gets id 2.
     */
    private final List<State> tabTitles = Arrays.asList(
            new State(1, "实际拜访"),
            new State(2, "未拜访")
    );
    /**
     * Display strings from the caller; the count and rate values are shown as given, without
     * parsing.
     */
    String startTime, endTime;
    String planVisitCount, visitCount, planRealityRate;

    public void init(ActivityVisitPlanRealityRateBinding binding, VisitPlanRealityRateActivity mContext, String startTime, String endTime, String planVisitCount, String visitCount, String planRealityRate) {
        this.mActivity = mContext;
        this.mBinding = binding;
        this.startTime = startTime;
        this.endTime = endTime;
        this.planVisitCount = planVisitCount;
        this.visitCount = visitCount;
        this.planRealityRate = planRealityRate;
        // Logs a tracking event each time the screen is initialised.
        UMengTrackingTool.getInstance().pushVisitPlanRealityRate();
        initHeaderData();
        initAdapter();
        setUpViewPager();
    }

    private void initHeaderData() {
        // Both dates must be in yyyy-MM-dd form; Joda throws IllegalArgumentException otherwise.
        // They are reformatted with year, month and day suffixes and joined with "- ".
        mBinding.tvTime.setText(String.format("%s- %s", DateTime.parse(startTime, DateTimeFormat.forPattern("yyyy-MM-dd")).toString("yyyy年MM月dd日"), DateTime.parse(endTime, DateTimeFormat.forPattern("yyyy-MM-dd")).toString("yyyy年MM月dd日")));
        mBinding.tvPlanVisitCount.setText(planVisitCount);
        mBinding.tvVisitCount.setText(visitCount);
        mBinding.tvPlanRealityRate.setText(planRealityRate);
    }

    private void initAdapter() {
        // Pages are managed by the activity's support FragmentManager.
        mAdapter = new VisitPlanRealityRateViewModel.PagerAdapter(mActivity.getSupportFragmentManager());
    }

    private void setUpViewPager() {
        MagicIndicator tabLayout = mBinding.tabLayout;
        tabLayout.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        // The tab bar mirrors the pager adapter, so adding a State to tabTitles adds both a tab
        // and a page.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mAdapter.getCount();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title scales and fades between grey and black as paging progresses; a tap
                // jumps the pager to that tab's index.
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(mAdapter.getPageTitle(index));
                colorTransitionPagerTitleView.setTextSize(16);
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#666666"));
                colorTransitionPagerTitleView.setSelectedColor(Color.BLACK);
                colorTransitionPagerTitleView.setOnClickListener(view -> {
                    int current_item = mBinding.viewPager.getCurrentItem();
                    mBinding.viewPager.setCurrentItem(index);
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Fixed-width orange underline, 16dp wide and 3dp high with 1.5dp rounded ends,
                // that accelerates away from the old tab and decelerates into the new one.
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 3));
                linePagerIndicator.setColors(Color.parseColor("#FF6F21"));
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 1.5));
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 16));
                return linePagerIndicator;
            }
        });

        // The navigator and the pager adapter are both set before binding, so swipes move the
        // indicator and tab taps move the pager.
        tabLayout.setNavigator(commonNavigator);
        mBinding.viewPager.setAdapter(mAdapter);
        ViewPagerHelper.bind(tabLayout, mBinding.viewPager);
    }

    /**
     * Pairs the id sent to a fragment with its tab label.
     */
    private class State {
        int id;
        String text;

        State(int id, String text) {
            this.id = id;
            this.text = text;
        }
    }

    public class PagerAdapter extends FragmentPagerAdapter {

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Creates the page for a position, passing that tab's id; FragmentPagerAdapter calls
            // this only when no fragment exists yet for that position.
            return VisitPlanRealityRateFragment.newInstance(getCurrentId(position));
        }

        @Override
        public int getCount() {
            return tabTitles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position).text;
        }

        public int getCurrentId(int position) {
            return tabTitles.get(position).id;
        }

        /**
         * Left empty without calling super, so a fragment paged out of range is never detached and
         * keeps its view.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }
}
