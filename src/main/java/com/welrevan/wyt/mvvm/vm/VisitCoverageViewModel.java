/*
 * Shows a two-tab visit coverage screen. init stores the summary values passed in, fills the
 * header text views, creates a fragment pager adapter on the activity's fragment manager, and then
 * binds a MagicIndicator tab strip to the view pager. The tabTitles list drives both the pager
 * adapter and the navigator, so each tab's title and the id handed to VisitCoverageFragment come
 * from the same State entry. init must run before anything touches mAdapter, because the navigator
 * callbacks read it each time they are called.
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

import com.welrevan.wyt.activity.VisitCoverageActivity;
import com.welrevan.wyt.databinding.ActivityVisitCoverageBinding;
import com.welrevan.wyt.fragment.VisitCoverageFragment;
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

public class VisitCoverageViewModel implements SimpleActivityLifecycle {
    public PagerAdapter mAdapter;
    String startTime;
    String endTime;
    String totalStores;
    String visitedShopsNum;
    String visitCoverage;
    private VisitCoverageActivity mActivity;
    private ActivityVisitCoverageBinding mBinding;
    /**
     * Fixed tab order: position 0 maps to id 1 and position 1 to id 2, and getCount, getPageTitle
     * and getCurrentId all index this list by pager position.
     */
    private final List<State> tabTitles = Arrays.asList(
            new State(1, "已拜访"),
            new State(2, "未拜访"));

    /**
     * The order of the three setup calls matters: mAdapter must exist before setUpViewPager, whose
     * navigator adapter calls mAdapter.getCount and getPageTitle. The tracking event is pushed
     * once per init call.
     */
    public void init(ActivityVisitCoverageBinding binding, VisitCoverageActivity mContext, String startTime, String endTime, String totalStores, String visitedShopsNum, String visitCoverage) {
        mActivity = mContext;
        mBinding = binding;
        this.startTime = startTime;
        this.endTime = endTime;
        this.totalStores = totalStores;
        this.visitedShopsNum = visitedShopsNum;
        this.visitCoverage = visitCoverage;
        UMengTrackingTool.getInstance().pushVisitCoverage();
        initHeaderData();
        initAdapter();
        setUpViewPager();
    }

    private void initHeaderData() {
        // Both dates must be in yyyy-MM-dd form, or Joda's parse throws. Each date is re-rendered
        // with year, month and day markers, and the two are joined as "start- end".
        mBinding.tvTime.setText(String.format("%s- %s", DateTime.parse(startTime, DateTimeFormat.forPattern("yyyy-MM-dd")).toString("yyyy年MM月dd日"), DateTime.parse(endTime, DateTimeFormat.forPattern("yyyy-MM-dd")).toString("yyyy年MM月dd日")));
        // The store counts and the coverage value are shown exactly as received, with no
        // formatting.
        mBinding.tvTotalStores.setText(totalStores);
        mBinding.tvVisitedShopsNumber.setText(visitedShopsNum);
        mBinding.tvVisitCoverage.setText(visitCoverage);
    }

    private void initAdapter() {
        mAdapter = new PagerAdapter(mActivity.getSupportFragmentManager());
    }

    private void setUpViewPager() {
        MagicIndicator tabLayout = mBinding.tabLayout;
        tabLayout.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        // This adapter reads mAdapter at call time, so the number of tabs and their titles always
        // match the pager.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mAdapter.getCount();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mAdapter.getPageTitle(position));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setNormalColor(Color.parseColor("#666666"));
                simplePagerTitleView.setSelectedColor(Color.BLACK);
                // Tapping a title switches the pager to that position. ViewPagerHelper then relays
                // the page change back to the indicator.
                simplePagerTitleView.setOnClickListener(v -> {
                    mBinding.viewPager.getCurrentItem();
                    mBinding.viewPager.setCurrentItem(position);
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);

                indicator.setStartInterpolator(new AccelerateInterpolator());
                // MODE_EXACTLY gives the line the fixed 16dp width set below instead of the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setColors(Color.parseColor("#FF6F21"));
                indicator.setRoundRadius(UIUtil.dip2px(context, 1.5));
                indicator.setLineWidth(UIUtil.dip2px(context, 16));
                return indicator;
            }
        });
        tabLayout.setNavigator(commonNavigator);
        mBinding.viewPager.setAdapter(mAdapter);
        // bind forwards the pager's scroll and selection events to the indicator, so swiping and
        // tapping stay in step.
        ViewPagerHelper.bind(tabLayout, mBinding.viewPager);
    }

    /**
     * Pairs the tab id sent to the fragment with the title shown in the tab strip.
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
            // A new fragment is built from the tab id of this position. FragmentPagerAdapter calls
            // getItem only when it holds no fragment for that position yet.
            return VisitCoverageFragment.newInstance(getCurrentId(position));
        }

        /**
         * The empty body means the base class does not detach fragments for pages that leave the
         * pager window.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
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
    }
}
