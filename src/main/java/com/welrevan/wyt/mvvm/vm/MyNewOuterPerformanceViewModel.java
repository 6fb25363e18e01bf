/*
 * Builds a three-tab performance screen: a MagicIndicator tab strip whose titles come from
 * PagerAdapter, bound to a ViewPager of fragments. init creates the adapter before setUpViewPager,
 * because the navigator adapter asks it for the tab count and titles. Tapping a different tab
 * switches pages, while tapping the tab already selected posts a VisitMomentEvent carrying that
 * tab's index over RxBus.
 */
package com.welrevan.wyt.mvvm.vm;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.welrevan.b2b.platform.kit.util.SizeUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.activity.MyNewOuterPerformanceActivity;
import com.welrevan.wyt.databinding.ActivityMyNewOuterPerformanceBinding;
import com.welrevan.wyt.event.VisitMomentEvent;
import com.welrevan.wyt.fragment.MyPerformanceTabFragment;
import com.welrevan.wyt.fragment.OuterSupplierPerformanceFragment;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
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

public class MyNewOuterPerformanceViewModel implements SimpleActivityLifecycle {
    private ActivityMyNewOuterPerformanceBinding mBinding;
    private MyNewOuterPerformanceActivity mMyNewOuterPerformanceActivity;
    private PagerAdapter mPagerAdapter;

    public void init(ActivityMyNewOuterPerformanceBinding binding, MyNewOuterPerformanceActivity activity) {
        this.mBinding = binding;
        this.mMyNewOuterPerformanceActivity = activity;
        mPagerAdapter = new PagerAdapter(mMyNewOuterPerformanceActivity.getSupportFragmentManager());
        setUpViewPager();
        // The back button and the back(View) method both just finish the activity.
        mBinding.back.setOnClickListener(v -> mMyNewOuterPerformanceActivity.finish());
    }

    public void back(View view) {
        mMyNewOuterPerformanceActivity.finish();
    }

    private void setUpViewPager() {
        MagicIndicator tabLayout = mBinding.tabLayout;
        tabLayout.setBackgroundColor(Color.TRANSPARENT);
        CommonNavigator commonNavigator = new CommonNavigator(mMyNewOuterPerformanceActivity);
        // Adjust mode spreads the titles across the strip's width instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mPagerAdapter.getCount();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Normal and selected colors are both white, so the color transition has no
                // visible effect; the indicator line marks the selected tab.
                ColorTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                int c15 = UIUtil.dip2px(context, 15);
                // 15dp side padding and 3dp bottom padding; two different helpers are used for the
                // dp-to-pixel conversion.
                simplePagerTitleView.setPadding(c15, 0, c15, SizeUtils.dp2px(3));
                simplePagerTitleView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
                simplePagerTitleView.setText(mPagerAdapter.getPageTitle(index));
                simplePagerTitleView.setTextSize(18);
                simplePagerTitleView.setNormalColor(Color.WHITE);
                simplePagerTitleView.setSelectedColor(Color.WHITE);
                simplePagerTitleView.setOnClickListener(v -> {
                    // The current item is read before switching, so a tap on the tab already
                    // selected can be recognized afterwards.
                    int currentItem = mBinding.viewPager.getCurrentItem();
                    mBinding.viewPager.setCurrentItem(index);

                    if (currentItem == index) {
                        // Sent only on a repeated tap of the selected tab, with index 0, 1 or 2.
                        RxBusManager.getInstance().post(new VisitMomentEvent(index));
                    }
                });
                return simplePagerTitleView;

            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                // The line is as wide as the title content, and the two interpolators make its
                // leading edge accelerate and trailing edge decelerate while sliding.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setColors(Color.WHITE);
                // A 1.5dp radius on a 3dp line fully rounds the line's ends.
                indicator.setRoundRadius(UIUtil.dip2px(context, 1.5));
                return indicator;

            }
        });
        tabLayout.setNavigator(commonNavigator);
        mBinding.viewPager.setAdapter(mPagerAdapter);
        // With only three tabs, a limit of 3 keeps every created fragment alive.
        mBinding.viewPager.setOffscreenPageLimit(3);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Binding forwards pager scrolling and selection to the tab strip so the indicator follows
        // swipes.
        ViewPagerHelper.bind(tabLayout, mBinding.viewPager);

    }

    /**
     * Pairs a tab's type id with its title text.
     */
    static class TabObject {
        int type;
        String text;

        public TabObject(int type, String text) {
            this.type = type;
            this.text = text;
        }
    }

    public static class PagerAdapter extends FragmentStatePagerAdapter {

        /**
         * Fixed tab order; list position must match the switch in getItem, and types 1 to 3 sit at
         * positions 0 to 2.
         */
        private final static List<TabObject> tabTitles =
                Arrays.asList(new TabObject(1, "概况"),
                        new TabObject(2, "品规"),
                        new TabObject(3, "客户"));


        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 shows OuterSupplierPerformanceFragment; positions 1 and 2 create
            // MyPerformanceTabFragment with an argument equal to the position. getCount is 3, so
            // other positions are not requested.
            switch (position) {
                case 0:
                    return OuterSupplierPerformanceFragment.newInstance();
                case 1:
                    return MyPerformanceTabFragment.newInstance(1);
                case 2:
                    return MyPerformanceTabFragment.newInstance(2);
                default:
                    return null;
            }
        }

        @Override
        public int getCount() {
            return tabTitles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position).text;
        }

        /**
         * Maps a position to its type id, e.g. position 0 gives 1.
         */
        public int getCurrentId(int i) {
            return tabTitles.get(i).type;
        }

    }
}
