/*
 * Wires the product recommendation screen's binding to a five-tab pager. init stores the binding
 * and activity, builds a PagerAdapter on the activity's fragment manager, then calls
 * setUpViewPager. That method builds a MagicIndicator navigator whose tab count and titles come
 * from the adapter, and binds the indicator to the ViewPager so that swipes and tab taps stay in
 * step. Each page is a ProductRecommendationFragment created with its tab's type code. Tapping the
 * tab that is already selected posts a VisitMomentEvent with that index on the RxBus.
 */
package com.welrevan.wyt.mvvm.vm;

import android.content.Context;
import android.graphics.Color;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.ProductRecommendationActivity;
import com.welrevan.wyt.databinding.ActivityProdcutRecommendationBinding;
import com.welrevan.wyt.event.VisitMomentEvent;
import com.welrevan.wyt.fragment.ProductRecommendationFragment;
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

/**
 * All three fields stay null until init runs, so setUpViewPager and the navigator callbacks must
 * not run before init.
 */
public class ProductRecommendationViewModel implements SimpleActivityLifecycle {
    private ActivityProdcutRecommendationBinding mBinding;
    private ProductRecommendationActivity mProductRecommendationActivity;
    private PagerAdapter mPagerAdapter;


    public void init(ActivityProdcutRecommendationBinding activityVisitTabHomeBinding , ProductRecommendationActivity productRecommendationActivity){
        mBinding = activityVisitTabHomeBinding;
        mProductRecommendationActivity = productRecommendationActivity;
        // The adapter has to exist before setUpViewPager, because the navigator's getCount and
        // getTitleView read it.
        mPagerAdapter = new PagerAdapter(mProductRecommendationActivity.getSupportFragmentManager());
        setUpViewPager();
        // Back closes the activity, and help opens the ARouter route given as a string, with no
        // extras.
        mProductRecommendationActivity.getView(R.id.back).setOnClickListener(view -> mProductRecommendationActivity.finish());
        mProductRecommendationActivity.getView(R.id.help).setOnClickListener(v -> ARouter.getInstance().build("/activity/visit_analysis_help").navigation());
    }

    private void setUpViewPager() {
        final MagicIndicator tabLayout = mBinding.tabLayout;
        tabLayout.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(mProductRecommendationActivity);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count mirrors the adapter, so the strip always has one title per page,
                // five here.
                return mPagerAdapter.getCount();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The variable's declared type is ColorTransitionPagerTitleView, so
                // ScaleTransitionPagerTitleView must be a subclass of it for this assignment to
                // compile.
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(mPagerAdapter.getPageTitle(index));
                colorTransitionPagerTitleView.setTextSize(16);
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#666666"));
                colorTransitionPagerTitleView.setSelectedColor(Color.BLACK);
                colorTransitionPagerTitleView.setOnClickListener(view -> {
                    // The current page is read before it changes so that a repeat tap can be
                    // detected. If it were read after setCurrentItem, it would always equal index.
                    // For example, on page 2, tapping tab 2 posts VisitMomentEvent(2), while
                    // tapping tab 0 only switches pages.
                    int currentItem = mBinding.viewPager.getCurrentItem();
                    mBinding.viewPager.setCurrentItem(index);
                    if (currentItem == index){
                        RxBusManager.getInstance().post(new VisitMomentEvent(index));
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                // MODE_WRAP_CONTENT makes the underline as wide as the title text rather than the
                // whole tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                // The line is 3dp tall and the corner radius is 1.5dp, which is half the height,
                // so both ends are fully rounded.
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setColors(Color.BLACK);
                indicator.setRoundRadius(UIUtil.dip2px(context, 1.5));
                return indicator;
            }
        });
        tabLayout.setNavigator(commonNavigator);

        mBinding.viewPager.setAdapter(mPagerAdapter);
        // With five pages, a limit of 4 reaches every other page from any position, since the
        // largest gap is 4. Once created, all five fragments are kept rather than rebuilt.
        mBinding.viewPager.setOffscreenPageLimit(4);

        ViewPagerHelper.bind(tabLayout, mBinding.viewPager);
    }


    /**
     * Pairs the type code handed to the page fragment with the title shown in the tab strip.
     */
    static class VisitTab {
        int type;
        String text;

        public VisitTab(int type, String text) {
            this.type = type;
            this.text = text;
        }
    }


    public static class PagerAdapter
            extends FragmentStatePagerAdapter {
        /**
         * List order sets the page positions. For example, position 0 holds type 1 and position 4
         * holds type 5.
         */
        private static final List<VisitTab> tabTitles = Arrays.asList(
                new VisitTab(1, "主推品种"),
                new VisitTab(2, "上月畅销榜"),
                new VisitTab(3, "客户缺货篮"),
                new VisitTab(4, "客户浏览"),
                new VisitTab(5, "客户关注"));


        public PagerAdapter(FragmentManager fm) {
            super(fm);

        }

        @Override
        public Fragment getItem(int position) {
            // Maps a position to its type code. For example, getItem(1) creates the fragment with
            // type 2. A position outside 0 to 4 throws from List.get.
            return ProductRecommendationFragment.newInstance(tabTitles.get(position).type);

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
         * Returns the type code for the page, not its position.
         */
        public int getCurrentId(int position) {
            return tabTitles.get(position).type;
        }
    }
}
