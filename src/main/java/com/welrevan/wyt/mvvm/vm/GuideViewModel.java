/*
 * Shows the onboarding guide pages, then opens the next screen. init reads a JSON list of
 * GuideInfo from assets on the io scheduler and parses it. It builds the pager and dot indicator
 * on the ui scheduler, or leaves straight away if loading fails. A page-change listener keeps
 * isLast and the 1-based currIndex current. goNext either advances the pager or calls jumpNext.
 * onDestroyed disposes the load subscription.
 */
package com.welrevan.wyt.mvvm.vm;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.b2b.platform.kit.util.SizeUtils;
import com.welrevan.cgi.convert.Converter;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityGuideBinding;
import com.welrevan.wyt.entity.GuideInfo;
import com.welrevan.wyt.fragment.GuideFragment;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.GuideUtils;
import com.welrevan.wyt.widget.ScaleCircleNavigator;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class GuideViewModel implements SimpleActivityLifecycle {
    private ActivityGuideBinding mActivityGuideBinding;
    /**
     * Bound flag that is true while the pager shows its final page; goNext uses it to decide
     * between scrolling and leaving.
     */
    public ObservableField<Boolean> isLast = new ObservableField<>(false);
    private BaseMVVMActivity activity;
    private PagerAdapter mPagerAdapter;
    /**
     * Subscription for the asset load, held so onDestroyed can cancel it before its callbacks
     * touch a finished activity.
     */
    Disposable disposable;
    /**
     * 1-based number of the selected page, set only in onPageSelected, so it stays 0 until the
     * first page change.
     */
    int currIndex = 0;
    int totalSize = 0;
    Map<String, String> skipParams;

    public void init(ActivityGuideBinding activityGuideBinding, BaseMVVMActivity activity) {
        this.mActivityGuideBinding = activityGuideBinding;
        this.activity = activity;
        this.disposable = Observable.just("guide_config.json")
                // 载入 assets 中的json数据
                .map(activity.getAssets()::open)
                // 解析为 List<GuideInfo>
                .map(new Converter<List<GuideInfo>>() {
                }::convert)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(tabInfos -> {
                            // Runs on the ui scheduler, so it is safe to create the adapter and
                            // touch the ViewPager here.
                            mPagerAdapter = new PagerAdapter(activity.getSupportFragmentManager(), tabInfos);
                            setUpViewPager();
                        },
                        throwable -> {
                            // A missing or unparsable asset skips the guide and goes on to the
                            // next screen.
                            throwable.printStackTrace();
                            activity.finish();
                            jumpNext(false);
                        });
    }

    /**
     * Routes to the path passed in the "next_page_path" intent extra and forwards "jumpUri"
     * unchanged. It then records through GuideUtils.playGuide that the guide was shown, and closes
     * this activity.
     */
    public void jumpNext(boolean isSkip) {
        ARouter.getInstance().build(activity.getIntent().getStringExtra("next_page_path"))
                .withString("jumpUri", activity.getIntent().getStringExtra("jumpUri"))
                .navigation(activity);
        GuideUtils.playGuide();
        activity.finish();
    }

    /**
     * Lazily creates the map and refreshes "numble" on every call, e.g. third page of five gives
     * "3/5".
     */
    private Map<String, String> getSkipParams() {
        if (skipParams == null) {
            skipParams = new HashMap<>();
        }
        skipParams.put("numble", currIndex + "/" + totalSize);
        return skipParams;
    }

    private void setUpViewPager() {
        // Requires mPagerAdapter to be set, which the load subscriber does just before calling
        // this.
        totalSize = mPagerAdapter.getCount();
        // A single-page guide has no onPageSelected to set isLast, so it is set here up front.
        isLast.set(totalSize == 1);
        mActivityGuideBinding.viewPager.setAdapter(mPagerAdapter);
        MagicIndicator tabLayout = mActivityGuideBinding.tabLayout;
        ScaleCircleNavigator scaleCircleNavigator = new ScaleCircleNavigator(activity);
        // Equal min and max radius keep every dot at 3dp, so selection shows only by color.
        scaleCircleNavigator.setMinRadius(SizeUtils.dp2px(3));
        scaleCircleNavigator.setMaxRadius(SizeUtils.dp2px(3));
        scaleCircleNavigator.setCircleCount(mPagerAdapter.getCount());
        scaleCircleNavigator.setNormalCircleColor(activity.getResources().getColor(R.color.guide_circle_normal));
        scaleCircleNavigator.setSelectedCircleColor(activity.getResources().getColor(R.color.guide_circle_sel));
        tabLayout.setNavigator(scaleCircleNavigator);
        // Links the indicator to the pager so the selected dot follows swipes.
        ViewPagerHelper.bind(tabLayout, mActivityGuideBinding.viewPager);
        mActivityGuideBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // With 4 pages, position 3 is the last one and sets isLast to true.
                isLast.set(position ==
                        mPagerAdapter.getCount() - 1);
                currIndex = position + 1;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public void goNext() {
        if (isLast.get()) {
            jumpNext(false);
        } else {
            // Scrolls one page forward with animation; the listener then updates isLast.
            mActivityGuideBinding.viewPager.setCurrentItem(mActivityGuideBinding.viewPager.getCurrentItem() + 1, true);
        }
    }

    @Override
    public void onDestroyed() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Builds one GuideFragment per GuideInfo entry; the state adapter lets off-screen fragments be
     * destroyed and restored.
     */
    public static class PagerAdapter extends FragmentStatePagerAdapter {
        private List<GuideInfo> tabTitles;

        public PagerAdapter(FragmentManager fm, List<GuideInfo> tabTitleList) {
            super(fm);
            this.tabTitles = tabTitleList;
        }

        @Override
        public Fragment getItem(int position) {
            return GuideFragment.newInstance(tabTitles.get(position));
        }

        @Override
        public int getCount() {
            return tabTitles.size();
        }

        /**
         * Returns the position unchanged as its id.
         */
        public int getCurrentId(int position) {
            return position;
        }


    }
}
