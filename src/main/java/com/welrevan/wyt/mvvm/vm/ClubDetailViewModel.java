/*
 * Drives the club activity detail screen. init reads the club bean from the intent, shows it
 * through data, sets the back button and status icon, builds the two-tab pager, then requests the
 * detail by the bean's activity id. load sends the one response to each ClubDetailFragment that
 * has a view at that moment, so both tabs fill from one request. A failed request sends null
 * instead. init must run first, because every other method uses the binding and activity it
 * stores, and onDestroyed cancels the pending request.
 */
package com.welrevan.wyt.mvvm.vm;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.ClubDetailActivity;
import com.welrevan.wyt.cgi.data.ClubDetailResult;
import com.welrevan.wyt.cgi.data.ClubResult;
import com.welrevan.wyt.cgi.data.source.ActivityRepository;
import com.welrevan.wyt.databinding.ActivityClubDetailBinding;
import com.welrevan.wyt.fragment.ClubDetailFragment;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.widget.ScaleTransitionPagerTitleView;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import io.reactivex.disposables.Disposable;

/**
 * One club activity: its figures (the "healthClubsBean" the list passed) and two tabs, the
 * customers that joined and those that did not, both filled from one detail request.
 */
public class ClubDetailViewModel implements SimpleActivityLifecycle {
    /**
     * The length of this array also sets the page count of both the navigator adapter and
     * PagerAdapter, so the tab strip and the pager always agree.
     */
    private static final String[] TITLES = {"已参与客户", "未参与客户"};

    /**
     * Read by the layout; it stays null when the intent carries no bean.
     */
    public ObservableField<ClubResult.HealthClubsBean> data = new ObservableField<>();
    private ActivityClubDetailBinding mBinding;
    private ClubDetailActivity mActivity;
    private PagerAdapter mAdapter;
    /**
     * The single detail request; it is only set once load has run.
     */
    private Disposable mDisposable;

    public void init(ActivityClubDetailBinding binding, ClubDetailActivity activity) {
        mBinding = binding;
        mActivity = activity;
        // A missing extra gives null, which skips the status icon and the detail load below, but
        // the empty tabs are still built.
        ClubResult.HealthClubsBean bean = (ClubResult.HealthClubsBean) activity.getIntent().getSerializableExtra("healthClubsBean");
        data.set(bean);
        // Looked up inside the included layout; the null check keeps init going when that layout
        // has no back view.
        View back = binding.include2.findViewById(R.id.back);
        if (back != null) {
            back.setOnClickListener(v -> activity.finish());
        }
        // "0" is under way, "1" is over.
        if (bean != null && "0".equals(bean.activityStatus)) {
            binding.ivActivityStatus.setImageResource(R.drawable.ic_club_underway);
        } else if (bean != null && "1".equals(bean.activityStatus)) {
            // Any status other than "0" or "1", or a null bean, leaves whatever image the layout
            // sets.
            binding.ivActivityStatus.setImageResource(R.drawable.ic_club_finish);
        }
        // The pager is built before the load starts. showDetail reaches only fragments that
        // already have a view when the response arrives, so a tab whose view appears later does
        // not get that result from here.
        setUpViewPager();
        if (bean != null) {
            load(bean.healthClubActivityId);
        }
    }

    private void load(String activityId) {
        // Paired with stopAnimator in doFinally, which RxJava runs after success, after error or
        // on disposal, so the loading animation always ends.
        mActivity.startAnimator(false, null);
        mDisposable = ActivityRepository.getInstance().getClubDetail(activityId)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> mActivity.stopAnimator())
                .subscribe(result -> {
                    // A null response is treated like an empty detail, the same as the error path.
                    ClubDetailResult.DataBean detail = result == null ? null : result.data;
                    showDetail(detail);
                }, throwable -> {
                    throwable.printStackTrace();
                    // On failure the fragments still receive a call, with null, so they can leave
                    // their loading state.
                    showDetail(null);
                });
    }

    private void showDetail(ClubDetailResult.DataBean detail) {
        // This walks every fragment the activity's manager holds, not only the pager's pages, so
        // the instanceof check filters the list.
        for (Fragment fragment : mActivity.getSupportFragmentManager().getFragments()) {
            // A fragment without a view is skipped, since setting data on it would have nothing to
            // draw into.
            if (fragment instanceof ClubDetailFragment && fragment.getView() != null) {
                ((ClubDetailFragment) fragment).setData(detail);
            }
        }
    }

    private void setUpViewPager() {
        mAdapter = new PagerAdapter(mActivity.getSupportFragmentManager());
        mBinding.tabLayout.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        // Adjust mode spreads the two titles evenly across the strip's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Typed as ColorTransitionPagerTitleView so that the normal and selected colours
                // below apply.
                ColorTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                titleView.setText(TITLES[index]);
                titleView.setTextSize(16);
                titleView.setNormalColor(Color.parseColor("#666666"));
                titleView.setSelectedColor(Color.BLACK);
                // index is captured per title, so each title moves the pager to its own page.
                titleView.setOnClickListener(v -> mBinding.viewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                // In wrap-content mode the line is as wide as the title text.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                // dip2px turns the 3dp thickness into pixels for the current screen density.
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setColors(Color.BLACK);
                indicator.setRoundRadius(UIUtil.dip2px(context, 1.5));
                return indicator;
            }
        });
        mBinding.tabLayout.setNavigator(commonNavigator);
        mBinding.viewPager.setAdapter(mAdapter);
        // Binding keeps the indicator in step with swipes as well as with title taps.
        ViewPagerHelper.bind(mBinding.tabLayout, mBinding.viewPager);
    }

    @Override
    public void onDestroyed() {
        // The field is still null when init had no bean, because no load was started.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    /**
     * Tab 0 holds the joined customers (TYPE_JOINED), tab 1 the others.
     */
    private static class PagerAdapter extends FragmentPagerAdapter {
        PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 maps to TYPE_JOINED and every other position to TYPE_UNJOINED; with two
            // titles that other position is 1.
            return ClubDetailFragment.newInstance(position == 0 ? ClubDetailFragmentViewModel.TYPE_JOINED
                    : ClubDetailFragmentViewModel.TYPE_UNJOINED);
        }

        @Override
        public int getCount() {
            return TITLES.length;
        }
    }
}
