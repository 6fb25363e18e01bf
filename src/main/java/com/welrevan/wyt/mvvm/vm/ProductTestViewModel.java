/*
 * Drives a customer-specific product screen: a four-tab pager plus observable fields that the
 * layout binds to. init stores the binding and activity, reads the explainAddress extra, builds
 * the pager, then loads the current customer from CustomerRepository into custName, custId and
 * branchId. If there is no current customer, it shows a toast and finishes the activity.
 * PagerAdapter reads the current customer again each time it builds a page, so it depends on the
 * repository, not on these fields. fetchCartNum queries the customer's cart count off the main
 * thread and writes it into cartNum. closeCartNumDisposable cancels any earlier query first, so
 * only the latest request can update the count.
 */
package com.welrevan.wyt.mvvm.vm;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.activity.ProductTestActivity;
import com.welrevan.wyt.cgi.data.CustomerSerachResult;
import com.welrevan.wyt.cgi.data.source.CustomerRepository;
import com.welrevan.wyt.cgi.data.source.MerchandiseRepository;
import com.welrevan.wyt.databinding.ActivityProductTestBinding;
import com.welrevan.wyt.event.VisitMomentEvent;
import com.welrevan.wyt.fragment.CustomerOnlineBehaviorsFragment;
import com.welrevan.wyt.fragment.FrequentPurchaseListFragment;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.BranchForCgiUtils;
import com.welrevan.wyt.widget.ScaleTransitionPagerTitleView;

import io.reactivex.disposables.Disposable;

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

public class ProductTestViewModel implements SimpleActivityLifecycle {
    private ActivityProductTestBinding mBinding;
    private ProductTestActivity mProducTestActivity;
    private PagerAdapter mPagerAdapter;
    /**
     * Holds the cart-count subscription that is in flight, so that a new fetch can cancel it.
     */
    private Disposable mCartNumDisposable;

    private String branchId;
    private String custId;
    public CustomerSerachResult.DataBean.SalesManCustListBean currCus; // 当前客户
    /**
     * Bound to the layout. It stays empty when there is no current customer.
     */
    public ObservableField<String> custName = new ObservableField<>();
    /**
     * Starts as true, so the bottom area is shown until something sets this field.
     */
    public ObservableField<Boolean> isShowBottom = new ObservableField<>(true);
    public ObservableField<Integer> cartNum = new ObservableField<>(0); // 购物车数量

    /**
     * Taken from the launching intent. It is null if that extra was not supplied.
     */
    private String explainAddress;

    public void init(ActivityProductTestBinding activityProductTestBinding, ProductTestActivity producTestActivity) {
        mBinding = activityProductTestBinding;
        mProducTestActivity = producTestActivity;
        mPagerAdapter = new PagerAdapter(mProducTestActivity.getSupportFragmentManager());
        explainAddress = producTestActivity.getIntent().getStringExtra("explainAddress");
        // The pager is attached before the customer is loaded. Its pages read the customer from
        // CustomerRepository directly, not from this view model.
        setUpViewPager();
        initValues();
    }

    private void initValues() {
        // When no customer is set, custId and branchId stay null, so fetchCartNum returns at its
        // guard.
        currCus = CustomerRepository.getInstance().getCurrentCustomer();
        if (currCus != null) {
            custName.set(currCus.custName);
            // The branch id comes from the locally stored branch, not from the customer record.
            branchId = BranchForCgiUtils.getLocalBranch().branchId;
            custId = currCus.custId;
        } else {
            ToastUtils.showShort("客户不能为空");
            // Finishing here only ends the activity; init has already attached the pager.
            mProducTestActivity.finish();
        }
        
    }

    private void setUpViewPager() {
        final MagicIndicator tabLayout = mBinding.tabLayout;
        tabLayout.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(mProducTestActivity);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mPagerAdapter.getCount();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(mPagerAdapter.getPageTitle(index));
                colorTransitionPagerTitleView.setTextSize(16);
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#666666"));
                colorTransitionPagerTitleView.setSelectedColor(Color.BLACK);
                colorTransitionPagerTitleView.setOnClickListener(view -> {
                    // The current item is read before switching so that a tap on the tab already
                    // selected re-posts a VisitMomentEvent with its index instead of only
                    // switching pages.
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
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setColors(Color.BLACK);
                indicator.setRoundRadius(UIUtil.dip2px(context, 1.5));
                return indicator;
            }
        });
        tabLayout.setNavigator(commonNavigator);

        mBinding.viewPager.setAdapter(mPagerAdapter);
        // With four pages, a limit of 4 covers every other page, so no created fragment is dropped
        // when paging.
        mBinding.viewPager.setOffscreenPageLimit(4);

        ViewPagerHelper.bind(tabLayout, mBinding.viewPager);
    }

    @Override
    public void onResumed() {
    }

    // 获取到购物车的数量
    private void fetchCartNum() {
        // TextUtils.isEmpty treats null as empty, so this covers both a missing customer and a
        // blank id.
        if (TextUtils.isEmpty(custId)) {
            return;
        }
        // The earlier request is cancelled first, so a slow old response cannot overwrite a newer
        // count.
        closeCartNumDisposable();
        // The query runs on the io scheduler and its result is delivered on the ui scheduler, so
        // cartNum is set on the main thread. On error, the stack trace is printed and cartNum
        // keeps its last value, 0 at first.
        mCartNumDisposable = MerchandiseRepository.getInstance().custCartCount(custId, branchId)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(
                        result -> cartNum.set(result.data.cartNum),
                        e -> e.printStackTrace());
    }

    // 关闭购物车的数量查询
    private void closeCartNumDisposable() {
        // The null check covers the first call, and isDisposed skips a subscription that has
        // already finished or been cancelled.
        if (mCartNumDisposable != null && !mCartNumDisposable.isDisposed()) {
            mCartNumDisposable.dispose();
        }
    }


    @Override
    public void onDestroyed() {
    }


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
         * List order sets the positions: positions 0 to 2 carry type 2 and position 3 carries type
         * 3.
         */
        private static final List<VisitTab> tabTitles = Arrays.asList(
                new VisitTab(2, "常购清单"),
                new VisitTab(2, "常购清单"),
                new VisitTab(2, "常购清单"),
                new VisitTab(3, "线上行为"));


        public PagerAdapter(FragmentManager fm) {
            super(fm);

        }

        @Override
        public Fragment getItem(int position) {
            // This requires CustomerRepository to hold a current customer whenever a page is
            // created, because its fields are read without a null check.
            String custId = CustomerRepository.getInstance().getCurrentCustomer().custId;
            String custName = CustomerRepository.getInstance().getCurrentCustomer().custName;
            String branchId = BranchForCgiUtils.getLocalBranch().branchId;
            int type = tabTitles.get(position).type;
            // Type 2 builds a FrequentPurchaseListFragment and type 3 builds a
            // CustomerOnlineBehaviorsFragment. Any other type falls through to the
            // frequent-purchase list. For example, position 3 has type 3 and gets the
            // online-behaviors page.
            switch (type) {
                case 2:
                    return FrequentPurchaseListFragment.newInstance(custId, custName, branchId, true);
                case 3:
                    return CustomerOnlineBehaviorsFragment.newInstance(custId, custName, branchId, 6, true);
                case 1:
                default:
                    return FrequentPurchaseListFragment.newInstance(custId, custName, branchId, true);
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
         * Returns the tab's type code. Positions 0 to 2 all return 2, so this value cannot tell
         * those pages apart.
         */
        public int getCurrentId(int position) {
            return tabTitles.get(position).type;
        }
    }
}
