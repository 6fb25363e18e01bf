/*
 * Sets up the task management screen: four status tabs over a ViewPager with a MagicIndicator tab
 * strip. checkBinding decides between the tabs and an ERP binding tip, and it runs again whenever
 * an ErpAccountNotifyEvent arrives on the RxBus. The subscription sits in a CompositeDisposable
 * that onDestroyed disposes. Each tab's page is a TaskListFragment built from that tab's status
 * number. Tapping the tab that is already selected posts a VisitMomentEvent.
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.activity.TaskManagementActivity;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.databinding.ActivityTaskManagementBinding;
import com.welrevan.wyt.event.ErpAccountNotifyEvent;
import com.welrevan.wyt.event.VisitMomentEvent;
import com.welrevan.wyt.fragment.TaskListFragment;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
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

public class TaskManagementViewModel implements SimpleActivityLifecycle {
    private ActivityTaskManagementBinding mViewDataBinding;
    private TaskManagementActivity mTaskManagementActivity;
    private PagerAdapter mPagerAdapter;
    /**
     * Initial page from the "index" intent extra (default 0); it is applied only when the pager is
     * built.
     */
    private int mIndex;
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public void init(TaskManagementActivity activity, ActivityTaskManagementBinding viewDataBinding) {
        mTaskManagementActivity = activity;
        mViewDataBinding = viewDataBinding;
        mIndex = activity.getIntent().getIntExtra("index", 0);
        checkBinding();

        // Re-runs checkBinding each time an ErpAccountNotifyEvent is posted, until onDestroyed
        // disposes the subscription.
        mCompositeDisposable.add(
                RxBusManager.getInstance().registerEvent(ErpAccountNotifyEvent.class,
                        event -> checkBinding(),
                        Throwable::printStackTrace));
    }

    private void checkBinding() {
        // When isInnerBindErpAccount returns false, the tip is hidden and the tabs are built.
        // Otherwise only the tip is shown, and no pager is set up on that call.
        if (!AccountRepository.getInstance().isInnerBindErpAccount()) {
            mViewDataBinding.erpBindingTip.setVisibility(View.GONE);
            constructLabels();
        } else {
            mViewDataBinding.erpBindingTip.setVisibility(View.VISIBLE);
        }


    }
    public void goBindErp() {
        ARouter.getInstance().build("/activity/BindingErpAccount").navigation();
    }


    /**
     * Each tab pairs a status number with its title. The number is passed to
     * TaskListFragment.newInstance, and the list order is the tab order.
     */
    private void constructLabels() {
        List<TabObject> tabTitles = new ArrayList<>();
        tabTitles.add(new TabObject(1, "待处理"));
        tabTitles.add(new TabObject(2, "跟进中"));
        tabTitles.add(new TabObject(3, "已完成"));
        tabTitles.add(new TabObject(42, "超时未完成"));
        setUpViewPager(tabTitles);
    }

    private void setUpViewPager(List<TabObject> tabTitles) {
        // A new adapter and navigator are created on every call, so repeated checkBinding calls
        // replace the previous ones.
        mPagerAdapter = new PagerAdapter(mTaskManagementActivity.getSupportFragmentManager(), tabTitles);
        MagicIndicator magicIndicator = mViewDataBinding.tabLayout;
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(mTaskManagementActivity);
        // Adjust mode spreads the titles across the strip's width by their weights, without
        // scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mPagerAdapter.getCount();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                colorTransitionPagerTitleView.setText(mPagerAdapter.getPageTitle(index));
                colorTransitionPagerTitleView.setTextSize(15);
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#999999"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#F67000"));
                // Tapping another tab only changes the page. Tapping the current one, e.g. index 2
                // while on page 2, posts VisitMomentEvent(2).
                colorTransitionPagerTitleView.setOnClickListener(view -> {
                    int oldIndex = mViewDataBinding.viewPager.getCurrentItem();
                    mViewDataBinding.viewPager.setCurrentItem(index);
                    if (oldIndex != index) {
                        return;
                    }
                    RxBusManager.getInstance().post(new VisitMomentEvent(index));
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setColors(Color.parseColor("#F67000"));
                indicator.setRoundRadius(UIUtil.dip2px(context, 1.5f));
                indicator.setLineWidth(UIUtil.dip2px(context, 16d));
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                // The last tab gets weight 1.75, making it wider than the others, which keep the
                // adapter's default weight.
                if (index == getCount() - 1) {
                    return 1.75f;
                }
                return super.getTitleWeight(context, index);
            }
        });
        magicIndicator.setNavigator(commonNavigator);

        mViewDataBinding.viewPager.setAdapter(mPagerAdapter);
        // A limit of count minus one (3 for four tabs) keeps every page alive while switching
        // tabs.
        mViewDataBinding.viewPager.setOffscreenPageLimit(mPagerAdapter.getCount() - 1);
        ViewPagerHelper.bind(magicIndicator, mViewDataBinding.viewPager);
        // Applied after ViewPagerHelper.bind so the indicator follows the initial page.
        mViewDataBinding.viewPager.setCurrentItem(mIndex);
    }


    @Override
    public void onDestroyed() {
        // Disposing the composite also ends the ErpAccountNotifyEvent subscription added in init.
        if (null != mCompositeDisposable && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.dispose();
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

    /**
     * Static, so it holds only its tab list; each page is built from the tab's status, and titles
     * come from the same list.
     */
    public static class PagerAdapter extends FragmentStatePagerAdapter {
        private List<TabObject> tabTitles;

        public PagerAdapter(FragmentManager fragmentManager, List<TabObject> tabTitles) {
            super(fragmentManager);
            this.tabTitles = tabTitles;
        }

        @Override
        public Fragment getItem(int i) {

            // Builds a new fragment from the tab's status number, e.g. position 3 gives
            // TaskListFragment.newInstance(42).
            return TaskListFragment.newInstance(getStatus(i));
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
}
