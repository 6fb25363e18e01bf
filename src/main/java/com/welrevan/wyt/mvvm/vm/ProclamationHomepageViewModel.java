/*
 * Builds a tabbed pager of proclamation lists. fetchLabels loads the label list from
 * CustomerRepository and, on code 1, turns it into tabs; when there is more than one label, an
 * "all" tab with a null id is put first. setUpViewPager creates a pager adapter of
 * ProclamationListFragment pages, one per tab id, and a MagicIndicator navigator bound to the same
 * ViewPager. init stores the activity and binding, then wires listeners and starts the fetch, and
 * tapping the error view retries it. Tapping the tab that is already selected posts a
 * VisitMomentEvent carrying that tab's index on RxBus.
 */
package com.welrevan.wyt.mvvm.vm;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.activity.ProclamationHomepageActivity;
import com.welrevan.wyt.cgi.data.ProclamationLabelsResult;
import com.welrevan.wyt.cgi.data.source.CustomerRepository;
import com.welrevan.wyt.databinding.ActivityProclamationHomepageBinding;
import com.welrevan.wyt.event.VisitMomentEvent;
import com.welrevan.wyt.fragment.ProclamationListFragment;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.SchedulerProviderUtil;
import com.welrevan.wyt.widget.ScaleTransitionPagerTitleView;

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

public class ProclamationHomepageViewModel implements SimpleActivityLifecycle {

    private ProclamationHomepageActivity mProclamationHomepageActivity;
    private PagerAdapter mPagerAdapter;
    private ActivityProclamationHomepageBinding mViewDataBinding;

    /**
     * Must be called before anything else, since every other method uses the stored activity and
     * binding.
     */
    public void init(ProclamationHomepageActivity proclamationHomepageActivity, ActivityProclamationHomepageBinding viewDataBinding) {
        mProclamationHomepageActivity = proclamationHomepageActivity;
        mViewDataBinding = viewDataBinding;
        setListeners();
        fetchLabels();
    }

    private void setListeners() {
        mViewDataBinding.error.setOnClickListener(v -> fetchLabels());
        mViewDataBinding.title.back.setOnClickListener(v -> {
            mProclamationHomepageActivity.finish();
        });
    }

    /**
     * Hides any earlier error and shows the animator, which doFinally stops on success and on
     * failure.
     */
    private void fetchLabels() {
        mViewDataBinding.error.setVisibility(View.GONE);
        mProclamationHomepageActivity.startAnimator(false, "");
        CustomerRepository.getInstance().proclamationLabels()
                .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                .observeOn(SchedulerProviderUtil.getSchedulerProvider().ui())
                .doFinally(() -> mProclamationHomepageActivity.stopAnimator())
                .subscribe(result -> {
                    // Only code 1 counts as success. Any other code shows the error view and the
                    // server message and hides the tab strip.
                    if (result.code == 1) {
                        handleResult(result);
                    } else {
                        mViewDataBinding.error.setVisibility(View.VISIBLE);
                        ToastUtils.showShort(result.msg);

                        mViewDataBinding.tabLayout.setVisibility(View.GONE);
                    }
                }, e -> {
                    e.printStackTrace();
                    mViewDataBinding.error.setVisibility(View.VISIBLE);
                    mViewDataBinding.tabLayout.setVisibility(View.GONE);
                });
    }

    private void handleResult(ProclamationLabelsResult proclamationLabelsResult) {
        List<TabObject> tabTitles = fetchLabels(proclamationLabelsResult);
        // The tab strip appears only with two or more tabs, so a single list is shown without
        // tabs.
        mViewDataBinding.tabLayout.setVisibility(tabTitles.size() > 1 ? View.VISIBLE : View.GONE);
        setUpViewPager(tabTitles);
    }

    /**
     * Turns labels into tabs. For example, [A, B] gives [all, A, B], [A] gives just [A], and a
     * null or empty list gives only [all], whose null id stands for every type.
     */
    private List<TabObject> fetchLabels(ProclamationLabelsResult proclamationLabelsResult) {
        List<TabObject> result = new ArrayList<>();
        List<ProclamationLabelsResult.DataBean.ItemBean> labels = proclamationLabelsResult.data.informationTypeList;
        if (labels == null || labels.isEmpty()) {
            result.add(new TabObject(null, "全部"));
            return result;
        }
        for (ProclamationLabelsResult.DataBean.ItemBean item : labels) {
            result.add(new TabObject(item.informationTypeId, item.informationTypeName));
        }

        // 多个 tab 才有必要加 “全部” tab
        if (result.size()>1){
            result.add(0, new TabObject(null, "全部"));
        }

        return result;
    }

    private void setUpViewPager(List<TabObject> tabTitles) {
        // Each successful fetch builds a new adapter and navigator, replacing the ones from an
        // earlier attempt.
        mPagerAdapter = new PagerAdapter(mProclamationHomepageActivity.getSupportFragmentManager(), tabTitles);
        MagicIndicator indicator = mViewDataBinding.tabLayout;
        indicator.setBackgroundColor(Color.TRANSPARENT);
        CommonNavigator commonNavigator = new CommonNavigator(mProclamationHomepageActivity);
        // With adjust mode off, titles keep their own widths instead of sharing the strip evenly.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count comes from the pager adapter, so titles and pages always match in
                // number.
                return mPagerAdapter.getCount();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView colorTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
                int padding = UIUtil.dip2px(context, 12);
                colorTransitionPagerTitleView.setPadding(padding, 0, padding, 0);
                colorTransitionPagerTitleView.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                colorTransitionPagerTitleView.setText(mPagerAdapter.getPageTitle(index));
                colorTransitionPagerTitleView.setTextSize(18f);
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#80FFFFFF"));
                colorTransitionPagerTitleView.setSelectedColor(Color.WHITE);
                // The current item is read before switching. Tapping a different tab only switches
                // pages, while tapping the selected tab posts the event with its index.
                colorTransitionPagerTitleView.setOnClickListener(view -> {
                    int currentItem = mViewDataBinding.viewPager.getCurrentItem();
                    mViewDataBinding.viewPager.setCurrentItem(index);
                    if (currentItem != index) {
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
                // Wrap-content mode makes the underline as wide as the title text.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setColors(Color.WHITE);
                indicator.setRoundRadius(UIUtil.dip2px(context, 1));
                return indicator;
            }
        });
        indicator.setNavigator(commonNavigator);
        mViewDataBinding.viewPager.setAdapter(mPagerAdapter);
        // Keeps every page alive off screen: 4 tabs give a limit of 3. With one tab the value is
        // 0, which ViewPager raises to its minimum of 1.
        mViewDataBinding.viewPager.setOffscreenPageLimit(mPagerAdapter.getCount() - 1);
        // Keeps the indicator's scroll and selection in step with pager swipes.
        ViewPagerHelper.bind(indicator, mViewDataBinding.viewPager);
    }

    /**
     * One tab: a type id (null for the "all" tab) and its title.
     */
    static class TabObject {
        String id;
        String text;

        public TabObject(String id, String text) {
            this.id = id;
            this.text = text;
        }
    }

    /**
     * Creates each page fragment from its position in tabTitles, with titles and ids read from
     * that list.
     */
    public static class PagerAdapter extends FragmentStatePagerAdapter {

        private List<TabObject> tabTitles;

        public PagerAdapter(@NonNull FragmentManager fm, List<TabObject> tabTitles) {
            super(fm);
            this.tabTitles = tabTitles;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // A new fragment per call, given the tab's type id, which is null for the "all" tab.
            return ProclamationListFragment.newInstance(getId(position));
        }

        @Override
        public int getCount() {
            return tabTitles.size();
        }

        @Nullable
        @Override
        public String getPageTitle(int position) {
            return tabTitles.get(position).text;
        }

        public String getId(int position) {
            return tabTitles.get(position).id;
        }
    }
}
