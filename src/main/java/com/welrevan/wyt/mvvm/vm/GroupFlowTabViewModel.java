/*
 * Sets up a screen with two tabs. PagerAdapter supplies each tab's fragment and its title from a
 * fixed list. setUpViewPager builds a MagicIndicator navigator that reads its count and titles
 * from that same adapter, then binds it to the ViewPager so that swipes and taps stay in sync.
 * Tapping the tab that is already showing posts a VisitMomentEvent with its index instead of
 * switching. init must create the adapter before the navigator is built, because the navigator
 * reads from it.
 */
package com.welrevan.wyt.mvvm.vm;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.activity.GroupFlowTabActivity;
import com.welrevan.wyt.databinding.ActivityGroupFlowTabBinding;
import com.welrevan.wyt.event.VisitMomentEvent;
import com.welrevan.wyt.fragment.GroupBuyFragment;
import com.welrevan.wyt.fragment.GroupSellFragment;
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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class GroupFlowTabViewModel implements SimpleActivityLifecycle {

    private PagerAdapter mPagerAdapter;
    private ActivityGroupFlowTabBinding mActivityGroupFlowTabBinding;
    private GroupFlowTabActivity mGroupFlowTabActivity;

    public void init(ActivityGroupFlowTabBinding binding, GroupFlowTabActivity activity) {
        mActivityGroupFlowTabBinding = binding;
        mGroupFlowTabActivity = activity;
        // Created before setUpViewPager, because the navigator's getCount and getPageTitle read
        // from this adapter.
        mPagerAdapter = new PagerAdapter(
                mGroupFlowTabActivity.getSupportFragmentManager()
        );
        setUpViewPager();
    }

    public void back(View view) {
        mGroupFlowTabActivity.finish();
    }


    private void setUpViewPager() {
        MagicIndicator magicIndicator = mActivityGroupFlowTabBinding.tabs;
        magicIndicator.setBackgroundColor(Color.TRANSPARENT);
        CommonNavigator commonNavigator =
                new CommonNavigator(mGroupFlowTabActivity);
        // 10dp is converted to pixels and used as both the left and the right padding.
        int padding = UIUtil.dip2px(mGroupFlowTabActivity, 10);
        commonNavigator.setLeftPadding(padding);
        commonNavigator.setRightPadding(padding);
        commonNavigator.setAdapter(
                new CommonNavigatorAdapter() {
                    @Override
                    public int getCount() {
                        return mPagerAdapter.getCount();
                    }

                    @Override
                    public IPagerTitleView getTitleView(
                            Context context,
                            final int index
                    ) {
                        // A new title view is built for each index. Its selected color matches the
                        // indicator line's color.
                        SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(
                                context
                        );
                        simplePagerTitleView.setText(
                                mPagerAdapter.getPageTitle(index)
                        );
                        simplePagerTitleView.setTextSize(17);
                        simplePagerTitleView.setNormalColor(
                                Color.parseColor("#999999")
                        );
                        simplePagerTitleView.setSelectedColor(
                                Color.parseColor("#F67000")
                        );
                        simplePagerTitleView.setOnClickListener(
                                v -> {
                                    // The current item is read before the switch, so a tap on the
                                    // tab already showing can be detected. For example, tapping
                                    // tab 1 while tab 1 is showing posts VisitMomentEvent(1),
                                    // while tapping tab 0 only switches pages.
                                    int before = mActivityGroupFlowTabBinding.viewPager.getCurrentItem();
                                    mActivityGroupFlowTabBinding.viewPager.setCurrentItem(index);
                                    if (before != index) {
                                    } else {
                                        RxBusManager.getInstance().post(new VisitMomentEvent(index));

                                    }
                                }
                        );
                        return simplePagerTitleView;
                    }

                    @Override
                    public IPagerIndicator getIndicator(Context context) {
                        LinePagerIndicator indicator = new LinePagerIndicator(context);
                        indicator.setStartInterpolator(new AccelerateInterpolator());
                        // In wrap-content mode the line is as wide as the title text. The
                        // accelerate and decelerate interpolators ease the line's two ends at
                        // different rates as it slides.
                        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                        indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                        indicator.setLineHeight(UIUtil.dip2px(context, 3));
                        indicator.setColors(Color.parseColor("#F67000"));
                        // The radius is half the 3dp line height, which gives the line fully
                        // rounded ends.
                        indicator.setRoundRadius(UIUtil.dip2px(context, 1.5));
                        return indicator;
                    }
                }
        );

        magicIndicator.setNavigator(commonNavigator);
        mActivityGroupFlowTabBinding.viewPager.setAdapter(mPagerAdapter);
        // Forwards the pager's scroll and selection changes to the indicator, so the indicator
        // follows swipes.
        ViewPagerHelper.bind(magicIndicator, mActivityGroupFlowTabBinding.viewPager);
    }


    /**
     * Being a FragmentStatePagerAdapter, it can have getItem called again for the same position,
     * and each call returns a new fragment from newInstance().
     */
    public static class PagerAdapter extends FragmentStatePagerAdapter {

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }


        @Override
        public Fragment getItem(int position) {
            // Position 0 gives the sell fragment. Every other position gives the buy fragment,
            // which matches the two-entry title list.
            if (position == 0) {
                return GroupSellFragment.newInstance();
            } else {
                return GroupBuyFragment.newInstance();
            }
        }

        @Override
        public int getCount() {
            return tabTitles.size();
        }

        /**
         * Shared by all instances. The list order sets both the tab order and the titles, and must
         * match getItem.
         */
        private static final List<VisitTab> tabTitles = Arrays.asList(
                new VisitTab(1, "下游流向"),
                new VisitTab(2, "万药通购进")
        );

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position).text;
        }

        /**
         * Returns the type stored for the position: 1 for position 0 and 2 for position 1.
         */
        public int getCurrentId(int position) {
            return tabTitles.get(position).type;
        }
    }

    static class VisitTab {
        int type;
        String text;

        public VisitTab(int type, String text) {
            this.type = type;
            this.text = text;
        }
    }
}
