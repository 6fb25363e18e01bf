/*
 * Builds the tab strip over a pager whose pages come from the owner's adapter, and adds the unread
 * message count to the title of the second tab. init keeps the adapter and calls reInit. reInit
 * can be called again with a new binding; it rebuilds the navigator but keeps the adapter and
 * msgCount. updateMsgCount stores the count and has the navigator redraw its titles, which reads
 * the count again through getTitle.
 */
package com.welrevan.wyt.mvvm.vm;

import android.content.Context;
import android.graphics.Color;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.FragmentActivity;

import com.welrevan.wyt.activity.MainActivity;
import com.welrevan.wyt.databinding.FragmentDynamicMessageBinding;
import com.welrevan.wyt.fragment.DynamicMessageFragment;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * Dynamic / message tab host: the two pages in the pager under a tab strip, whose message title
 * carries the unread message count ("消息(3)", capped at "99+").
 */
public class DynamicMessageFrgViewModel {
    /**
     * The pager index of the tab whose title carries the count.
     */
    private static final int MESSAGE_TAB = 1;

    private FragmentDynamicMessageBinding mViewDataBinding;
    private DynamicMessageFragment.PagerAdapter mPagerAdapter;
    /**
     * Kept so that updateMsgCount can refresh the titles. It is null until reInit has run.
     */
    private CommonNavigatorAdapter mNavigatorAdapter;
    /**
     * A count of zero or less adds no suffix to the title.
     */
    private int msgCount;

    public void init(FragmentActivity activity, FragmentDynamicMessageBinding binding, DynamicMessageFragment.PagerAdapter pagerAdapter) {
        mPagerAdapter = pagerAdapter;
        reInit(activity, binding);
    }

    /**
     * Binds a rebuilt view to the pages and the count this view model already holds.
     */
    public void reInit(FragmentActivity activity, FragmentDynamicMessageBinding binding) {
        mViewDataBinding = binding;
        // The same adapter is set on each rebuilt pager, so the pages and their titles carry over.
        binding.viewPager.setAdapter(mPagerAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        commonNavigator.setAdjustMode(true);
        mNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows the pager adapter, so the strip and the pager have the
                // same number of entries.
                return mPagerAdapter.getCount();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                // Titles are made again each time the navigator rebuilds, so a new count shows
                // after notifyDataSetChanged.
                titleView.setText(getTitle(index));
                titleView.setTextSize(17);
                titleView.setNormalColor(Color.parseColor("#666666"));
                titleView.setSelectedColor(Color.parseColor("#222222"));
                titleView.setOnClickListener(view -> mViewDataBinding.viewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                // In exact mode the line is always the 16dp width set below, whatever the length
                // of the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setColors(Color.parseColor("#F67000"));
                indicator.setRoundRadius(UIUtil.dip2px(context, 1.5f));
                indicator.setLineWidth(UIUtil.dip2px(context, 16d));
                return indicator;
            }
        };
        commonNavigator.setAdapter(mNavigatorAdapter);
        binding.tabLayout.setNavigator(commonNavigator);
        // Keeps the indicator following the pager's swipes.
        ViewPagerHelper.bind(binding.tabLayout, binding.viewPager);
    }

    private String getTitle(int index) {
        // String.valueOf turns a null page title into the text "null".
        String title = String.valueOf(mPagerAdapter.getPageTitle(index));
        if (index == MESSAGE_TAB && msgCount > 0) {
            // Example: a count of 5 adds "(5)", and a count of 150 adds "(99+)".
            title += "(" + (msgCount > 99 ? "99+" : String.valueOf(msgCount)) + ")";
        }
        return title;
    }

    /**
     * A null bean leaves the count as it is.
     */
    public void updateMsgCount(MainActivity.DynamicMessageCountBean bean) {
        if (bean == null) {
            return;
        }
        // The count is stored even before the navigator exists; reInit picks it up when it builds
        // the titles.
        msgCount = bean.totalCount;
        if (mNavigatorAdapter != null) {
            mNavigatorAdapter.notifyDataSetChanged();
        }
    }
}
