/*
 * Sets up a fragment's tabbed pager: three fixed tabs, each showing a DynamicFragment built from
 * the tab's type, with a MagicIndicator title strip bound to the ViewPager. init creates the pager
 * adapter from the fragment's child FragmentManager and wires up the strip. reInit rewires the
 * strip and pager for a new binding while reusing that adapter, then jumps to the first tab. The
 * strip reads its count and titles from the same adapter, so the two always agree.
 */
package com.welrevan.wyt.mvvm.vm;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.FragmentDynamicMainBinding;
import com.welrevan.wyt.fragment.DynamicFragment;
import com.welrevan.wyt.fragment.DynamicMainFragment;
import com.welrevan.wyt.impl.SimpleFragmentLifecycle;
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

public class DynamicMainFrgViewModel implements SimpleFragmentLifecycle {

    private BaseMVVMActivity mContext;
    private FragmentDynamicMainBinding mViewDataBinding;
    /**
     * Reset to false on every setUpViewPager call; it is public so that other code can read or set
     * it.
     */
    public boolean isFirstLoad;
    private PagerAdapter mPagerAdapter;
    private DynamicMainFragment fragment;


    public void init(Activity activity, FragmentDynamicMainBinding databinding, DynamicMainFragment fragment) {
        mViewDataBinding = databinding;
        mContext = (BaseMVVMActivity) activity;
        this.fragment = fragment;
        // The child FragmentManager ties the tab fragments to the hosting fragment rather than to
        // the activity.
        mPagerAdapter = new PagerAdapter(fragment.getChildFragmentManager());
        setUpViewPager();
        // A limit of 4 is more than the three tabs need, so every tab stays alive once it has been
        // created.
        mViewDataBinding.viewPager.setOffscreenPageLimit(4);
    }

    /**
     * Reuses the adapter created by init, so init must have run on this instance first.
     */
    public void reInit(Activity activity, FragmentDynamicMainBinding databinding, DynamicMainFragment fragment){
        mViewDataBinding = databinding;
        mContext = (BaseMVVMActivity) activity;
        this.fragment = fragment;
        setUpViewPager();
        mViewDataBinding.viewPager.setOffscreenPageLimit(4);
        // post defers the jump until the pager has taken the new adapter, so the first tab, type
        // 0, is shown.
        mViewDataBinding.viewPager.post(() -> mViewDataBinding.viewPager.setCurrentItem(0));
    }

    /**
     * Builds a new CommonNavigator on each call and binds it with ViewPagerHelper, so page scrolls
     * move the strip and title taps move the pager.
     */
    private void setUpViewPager() {
        isFirstLoad = false;
        MagicIndicator tabLayout = mViewDataBinding.tabLayout;
        tabLayout.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mPagerAdapter.getCount();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mPagerAdapter.getPageTitle(index));
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setNormalColor(Color.parseColor("#999999"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FF6F21"));
                // Tapping a title moves the pager; ViewPagerHelper handles the other direction.
                simplePagerTitleView.setOnClickListener(v -> mViewDataBinding.viewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // A line of zero height in a transparent color hides the underline, so the
                // selected tab is marked only by its title color and the
                // ScaleTransitionPagerTitleView.
                indicator.setLineHeight(UIUtil.dip2px(context, 0));
                indicator.setColors(Color.TRANSPARENT);
                return indicator;
            }
        });
        tabLayout.setNavigator(commonNavigator);

        mViewDataBinding.viewPager.setAdapter(mPagerAdapter);

        ViewPagerHelper.bind(tabLayout, mViewDataBinding.viewPager);
    }

    static class VisitTab {
        int type;
        String text;

        public VisitTab(int type, String text) {
            this.type = type;
            this.text = text;
        }
    }

    public static class PagerAdapter extends FragmentStatePagerAdapter {
        /**
         * The list order fixes the tab positions: position 0 is type 0, position 1 is type 1 and
         * position 2 is type 2. getItem, getPageTitle and getCurrentId all index this list, so a
         * position outside 0 to 2 throws IndexOutOfBoundsException.
         */
        private static final List<VisitTab> tabTitles = Arrays.asList(new VisitTab(0, "全部"), new VisitTab(1, "我发出的"), new VisitTab(2, "拜访"));

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentStatePagerAdapter may destroy and rebuild pages, so each call creates a new
            // fragment from the tab type.
            return DynamicFragment.newInstance(tabTitles.get(position).type);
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
         * Maps a pager position to the tab type that getItem passes to DynamicFragment.
         */
        public int getCurrentId(int position) {
            return tabTitles.get(position).type;
        }
    }

}
