/*
 * Sets up a tabbed performance screen. init first reads the role and a URL, then builds a pager
 * adapter whose tab list depends on them. A MagicIndicator navigator draws the titles, and
 * ViewPagerHelper keeps the indicator in step with the ViewPager. The first tab is always
 * InnerSupplierPerformanceFragment, and any later tab is a WebViewFragment loaded with the URL.
 * The help button opens an HTML dialog whose text depends on how many pages the pager holds.
 */
package com.welrevan.wyt.mvvm.vm;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.aaakotlin.data.UserInfoModel;
import com.welrevan.wyt.activity.InnerSupplierPerformanceFragment;
import com.welrevan.wyt.activity.InnerSupplierPerformanceTabActivity;
import com.welrevan.wyt.activity.WebViewFragment;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.databinding.ActivityInnerSupplierPerformanceTabBinding;
import com.welrevan.wyt.event.VisitMomentEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.TextUtils;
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

public class InnerSupplierPerformanceTabViewModel implements SimpleActivityLifecycle {
    private InnerSupplierPerformanceTabActivity mInnerSupplierPerformanceTabActivity;
    private ActivityInnerSupplierPerformanceTabBinding mActivityInnerSupplierPerformanceTabBinding;
    private PagerAdapter mPagerAdapter;
    /**
     * isManager and url are set once in checkRole. The adapter and the navigator both use them to
     * decide between one tab and two.
     */
    private boolean isManager;
    private String url;

    public void init(ActivityInnerSupplierPerformanceTabBinding activityInnerSupplierPerformanceTabBinding, InnerSupplierPerformanceTabActivity innerSupplierPerformanceTabActivity) {
        mActivityInnerSupplierPerformanceTabBinding = activityInnerSupplierPerformanceTabBinding;
        mInnerSupplierPerformanceTabActivity = innerSupplierPerformanceTabActivity;
        // checkRole must run before setUpViewPager, because the PagerAdapter constructor and the
        // navigator callbacks read isManager and url.
        checkRole();
        setUpViewPager();
        mActivityInnerSupplierPerformanceTabBinding.help.setOnClickListener(view -> {
            // The shorter explanation is used when the ViewPager has exactly one child view;
            // otherwise the version with both "my" and "subordinate" sections is shown. The dialog
            // button just cancels it.
            DialogUtils.alertHtml(mInnerSupplierPerformanceTabActivity, "数据说明",
                    mActivityInnerSupplierPerformanceTabBinding.viewPager.getChildCount() == 1 ? "1、业绩数据根据“人员负责的客户”数据汇总而来，“人员负责的客户”根据ERP中“业务员客户信息维护—客商人员关系维护”确定。<br><br>" +
                            "2、部门负责人或企业负责人的业绩统计为下属负责客户去重后的各项数据。<br><br>" +
                            "3、真实毛利额=销售商品的真实毛利额汇总；其中单个商品的真实毛利额=（销售单价-核算成本价 ）* 数量" +
                            "真实毛利率=真实毛利额/销售合计" :
                            "<b>数据口径：</b><br><br>" +
                            "我的业绩<br><br>" +
                            "根据“人员负责的客户”数据汇总而来，“人员负责的客户”根据ERP中“业务员客户信息维护—客商人员关系维护”确定。<br><br>" +
                            "部门负责人或企业负责人的业绩统计为下属负责客户去重后的各项数据。<br><br>" +
                            "<br>" +
                            "下属业绩<br>" +
                            "下属业绩为部门下属业务员负责客户去重后的各项数据汇总。<br><br>" +
                            "若数据统计存在偏差，可先核对部门成员数量或成员负责的客户数量是否准确。<br><br>" +
                            "<b>部分字段说明：</b><br><br>" +
                            "真实毛利额=销售商品的真实毛利额汇总；其中单个商品的真实毛利额=（销售单价-核算成本价 ）* 数量<br>" +
                            "真实毛利率=真实毛利额/销售合计", "知道了", DialogInterface::cancel);
        });
    }

    private void checkRole() {
        isManager = AccountRepository.getInstance().isManager();
        url = getUrl();
    }

    public void back(View view) {
        mInnerSupplierPerformanceTabActivity.finish();
    }

    private void setUpViewPager() {
        // The adapter is created before the navigator, whose getCount and getTitleView delegate to
        // it.
        mPagerAdapter = new PagerAdapter(mInnerSupplierPerformanceTabActivity.getSupportFragmentManager());
        MagicIndicator tabs = mActivityInnerSupplierPerformanceTabBinding.tabs;
        tabs.setBackgroundColor(Color.TRANSPARENT);
        CommonNavigator commonNavigator = new CommonNavigator(mInnerSupplierPerformanceTabActivity);
        int padding = UIUtil.dip2px(mInnerSupplierPerformanceTabActivity, 10);
        commonNavigator.setLeftPadding(padding);
        commonNavigator.setRightPadding(padding);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mPagerAdapter.getCount();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mPagerAdapter.getPageTitle(index));
                simplePagerTitleView.setTextSize(17);
                simplePagerTitleView.setNormalColor(Color.WHITE);
                // In single-tab mode the selected color is white, the same as the normal color, so
                // a selected title looks the same as the others.
                simplePagerTitleView.setSelectedColor(isManager && !TextUtils.isEmpty(url) ? Color.parseColor("#FF6F21") : Color.WHITE);
                simplePagerTitleView.setOnClickListener(v -> {
                    // The old position is read before switching. A click on a new tab only changes
                    // the page. A click on the tab already shown posts a VisitMomentEvent with
                    // that index instead.
                    int oldPosition = mActivityInnerSupplierPerformanceTabBinding.viewPager.getCurrentItem();
                    mActivityInnerSupplierPerformanceTabBinding.viewPager.setCurrentItem(index);
                    if (oldPosition != index)return;
                    RxBusManager.getInstance().post(new VisitMomentEvent(index));
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no underline is drawn; this happens in the same case that
                // leaves only one tab.
                if (!isManager || TextUtils.isEmpty(url)) return null;
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 3));
                linePagerIndicator.setColors(Color.parseColor("#FF6F21"));
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 1.5));
                return linePagerIndicator;
            }
        });
        tabs.setNavigator(commonNavigator);
        mActivityInnerSupplierPerformanceTabBinding.viewPager.setAdapter(mPagerAdapter);
        // The bind happens after both the navigator and the adapter are set, so the indicator
        // follows page swipes and the pager follows title clicks.
        ViewPagerHelper.bind(tabs, mActivityInnerSupplierPerformanceTabBinding.viewPager);
    }

    private String getUrl() {
        UserInfoModel userInfo = AccountRepository.getInstance().mCurrentAccount;
        return null;
    }

    public class PagerAdapter extends FragmentStatePagerAdapter {
        private List<VisitTab> tabTitles;

        /**
         * The tab list is fixed at construction. It holds just "我的业绩" (type 1) unless the account
         * is a manager and url is non-empty, in which case "下属业绩" (type 2) is added.
         */
        public PagerAdapter(FragmentManager fm) {
            super(fm);
            if (!isManager || TextUtils.isEmpty(url)) {
                tabTitles = Arrays.asList(new VisitTab(1, "我的业绩"));
            } else {
                tabTitles = Arrays.asList(new VisitTab(1, "我的业绩"), new VisitTab(2, "下属业绩"));
            }
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return InnerSupplierPerformanceFragment.newInstance();
            } else {
                mInnerSupplierPerformanceTabActivity.getIntent().putExtra("TYPE", "6");
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                return WebViewFragment.newInstance(bundle);
            }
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
         * Returns the tab's type, 1 or 2, rather than its position.
         */
        public int getCurrentId(int position) {
            return tabTitles.get(position).type;
        }
    }

    /**
     * Pairs a tab's numeric type with its displayed title.
     */
    static class VisitTab {
        int type;
        String text;

        public VisitTab(int type, String text) {
            this.type = type;
            this.text = text;
        }
    }
}
