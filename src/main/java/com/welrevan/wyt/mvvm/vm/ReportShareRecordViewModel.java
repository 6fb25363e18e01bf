/*
 * Builds the report share record screen: a three-tab pager (all, pending and accepted) with a
 * MagicIndicator title bar, a date range that defaults to the last seven days, and a keyword
 * field. query posts a ReportShareRecordEvent carrying the range, the keyword and the selected
 * tab's id, and the tab view models filter on that event. selectTime opens the time selector
 * tagged with this activity's class name and hash code. The CusTimeSelectorEvent subscription
 * accepts only events with the same tag, then updates the range and its text and queries again.
 * onDestroyed disposes that subscription.
 */
package com.welrevan.wyt.mvvm.vm;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.activity.ReportShareRecordActivity;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityReportShareRecordBinding;
import com.welrevan.wyt.entity.ReportShareRecordBean;
import com.welrevan.wyt.event.CusTimeSelectorEvent;
import com.welrevan.wyt.event.ReportShareRecordEvent;
import com.welrevan.wyt.fragment.ReportShareRecordAlreadyFragment;
import com.welrevan.wyt.fragment.ReportShareRecordFragment;
import com.welrevan.wyt.fragment.ReportShareRecordPendingFragment;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.widget.ScaleTransitionPagerTitleView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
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

public class ReportShareRecordViewModel implements SimpleActivityLifecycle {

    private BaseMVVMActivity mContext;
    /**
     * Range ends held as DateTime. They are sent as yyyy-MM-dd in query and displayed in the
     * yyyy年MM月dd日 form.
     */
    public DateTime mStartDate;
    public DateTime mEndDate;
    private ReportShareRecordActivity mActivity;
    private Disposable timeSelectorEventDisposable;
    private ReportShareRecordFragment reportShareRecordFragment;
    private ReportShareRecordPendingFragment reportShareRecordPendingFragment;
    private ReportShareRecordAlreadyFragment reportShareRecordAlreadyFragment;
    /**
     * Display text for the range, rebuilt by formatDate whenever either end changes.
     */
    public ObservableField<String> date = new ObservableField<>();
    private ActivityReportShareRecordBinding mBinding;
    public ObservableField<String> mKeyword = new ObservableField<>();
    /**
     * Must stay in the same order as fragmentList, because the pager takes titles and ids by
     * position from this list and fragments by position from fragmentList.
     */
    private final List<State> tabTitles = Arrays.asList(
            new State("0", "全部"),
            new State("1", "待受理"),
            new State("2", "已受理"));
    private List<Fragment> fragmentList = new ArrayList<>();
    public PagerAdapter mAdapter;
    /**
     * Joins the formatted start and end dates with a dash.
     */
    private String ss_month_area = "%s — %s";

    public void init(ActivityReportShareRecordBinding mBinding, ReportShareRecordActivity mContext, int currentPage) {
        this.mContext = this.mActivity = mContext;
        this.mBinding = mBinding;
        mEndDate = new DateTime();
        // Six days back from today: if today is the 10th, the start is the 4th, so the range
        // covers seven days including today.
        mStartDate = mEndDate.minusDays(6);
        formatDate();

        reportShareRecordFragment = ReportShareRecordFragment.newInstance();
        reportShareRecordPendingFragment = ReportShareRecordPendingFragment.newInstance();
        reportShareRecordAlreadyFragment = ReportShareRecordAlreadyFragment.newInstance();

        fragmentList.add(reportShareRecordFragment);
        fragmentList.add(reportShareRecordPendingFragment);
        fragmentList.add(reportShareRecordAlreadyFragment);

        mAdapter = new PagerAdapter(mContext.getSupportFragmentManager());
        setUpViewPager();
        // Runs after setUpViewPager has attached the adapter, so the requested tab exists when it
        // is selected.
        mBinding.viewPager.setCurrentItem(currentPage);

        timeSelectorEventDisposable = RxBusManager.getInstance().registerEvent(CusTimeSelectorEvent.class, ev -> {
            // The tag matches the one selectTime sends, so a selection made for another screen or
            // another instance of this activity is ignored.
            if (!(mActivity.getClass().getSimpleName() + mActivity.hashCode()).equals(ev.className)) {
                return;
            }
            mStartDate = formatDateToDateTime(ev.startTime);
            mEndDate = formatDateToDateTime(ev.endTime);
            formatDate();
            query();
        }, e -> e.printStackTrace());
    }

    public void query() {
        // Reads the selected tab's State id ("0", "1" or "2") and sends it with the range and
        // keyword.
        String id = mAdapter.getCurrentId(mBinding.viewPager.getCurrentItem());
        ReportShareRecordBean reportShareRecordBean = new ReportShareRecordBean(mStartDate.toString("yyyy-MM-dd"),
                mEndDate.toString("yyyy-MM-dd"), mKeyword.get(), id);
        RxBusManager.getInstance().post(new ReportShareRecordEvent(reportShareRecordBean));
    }

    public void selectTime() {
        // The class name plus hash code tags the request, so the reply event can be matched back
        // to this exact activity instance.
        ARouter.getInstance().build("/activity/CustomTimeSelectorActivity")
                .withString("activity", mActivity.getClass().getSimpleName() + mActivity.hashCode())
                .withInt("defaultButton", 2)
                .navigation();
    }

    private void formatDate() {
        date.set(String.format(ss_month_area, mStartDate.toString("yyyy年MM月dd日"), mEndDate.toString("yyyy年MM月dd日")));
    }

    /**
     * Expects the selector's strings in the same yyyy年MM月dd日 form used for display.
     */
    private DateTime formatDateToDateTime(String date) {
        return DateTime.parse(date, DateTimeFormat.forPattern("yyyy年MM月dd日"));
    }


    private void setUpViewPager() {
        MagicIndicator tab_layout = mBinding.tabLayout;
        tab_layout.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        // Adjust mode spreads the three titles across the full width of the bar.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mAdapter.getCount();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mAdapter.getPageTitle(index));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setNormalColor(Color.parseColor("#666666"));
                simplePagerTitleView.setSelectedColor(Color.BLACK);
                // Tapping a title switches the pager to that title's position.
                simplePagerTitleView.setOnClickListener(v -> {
                    mBinding.viewPager.getCurrentItem();
                    mBinding.viewPager.setCurrentItem(index);
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setMode(1);
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setColors(Color.BLACK);
                indicator.setRoundRadius(UIUtil.dip2px(context, 1.5));
                return indicator;
            }
        });

        tab_layout.setNavigator(commonNavigator);
        mBinding.viewPager.setAdapter(mAdapter);
        ViewPagerHelper.bind(tab_layout, mBinding.viewPager);
        // With three pages, a limit of 2 keeps every page attached, and together with the empty
        // destroyItem each fragment keeps its loaded list.
        mBinding.viewPager.setOffscreenPageLimit(2);
    }

    /**
     * Serves the fragments built in init by position, while its count and titles come from
     * tabTitles, so both lists must have the same length.
     */
    public class PagerAdapter extends FragmentPagerAdapter {

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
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
         * Returns the id that query sends for the tab at this position.
         */
        public String getCurrentId(int position) {
            return tabTitles.get(position).id;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // pages are kept alive, so nothing is destroyed here
        }
    }

    /**
     * Pairs the id sent in queries with the title shown on the tab.
     */
    private class State {
        String id;
        String text;

        State(String id, String text) {
            this.id = id;
            this.text = text;
        }
    }

    @Override
    public void onDestroyed() {
        // Disposes the selector subscription only if it exists and is still active.
        if (timeSelectorEventDisposable != null && !timeSelectorEventDisposable.isDisposed()) {
            timeSelectorEventDisposable.dispose();
        }
    }
}
