/*
 * Drives a sales statistics screen: it holds the date range and branch filter as observable
 * fields, builds a tab strip bound to a view pager, resizes the pager as the app bar collapses,
 * and talks to the pages through the event bus. init must run first, because every other method
 * relies on the binding, activity, adapter and popup it sets. A new date range comes back from a
 * separate selector screen as an event, and is accepted only if its key matches this activity
 * instance. A change of date or branch clicks the query button, and query posts the current page's
 * id. onDestroyed disposes the selector subscription.
 */
package com.welrevan.wyt.mvvm.vm;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.welrevan.b2b.platform.kit.util.SizeUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.utils.LoggerUtils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.data.BranchModel;
import com.welrevan.wyt.activity.SalesStateActivity;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.databinding.ActivitySalesStateBinding;
import com.welrevan.wyt.event.SalesListEvent;
import com.welrevan.wyt.event.SalesPageChangetEvent;
import com.welrevan.wyt.event.SalesShowTopEvent;
import com.welrevan.wyt.event.SalesTimeSelectorEvent;
import com.welrevan.wyt.event.VisitMomentEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.inter.ISalesStateData;
import com.welrevan.wyt.widget.ScaleTransitionPagerTitleView;

import io.reactivex.disposables.Disposable;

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

import org.joda.time.DateTime;

public class SalesInfoStateViewModel extends BaseObservable implements SimpleActivityLifecycle {



    /**
     * Written only by formatDate, so it always holds the start and end dates joined by the pattern
     * in ss_month_area.
     */
    public final ObservableField<String> orderDate = new ObservableField<>();
    public final ObservableField<String> orderCustNameKwd = new ObservableField<>();
    /**
     * Stays null until a branch is picked in the popup, so the first pick always triggers a query.
     */
    public final ObservableField<String> orderBranchId = new ObservableField<>();
    public DateTime mStartDate;
    public DateTime mEndDate;
    /**
     * After initBranchPop, index 0 holds the "all" placeholder and the current account's branches
     * follow it.
     */
    public List<BranchModel> branchList = new ArrayList<>();

    private String ss_month_area = "%s — %s";

    private SalesStateActivity mSalesStateActivity;
    private ActivitySalesStateBinding mBinding;

    private SalesStateActivity.PagerAdapter mPagerAdapter;
    private Disposable salesTimeSelectorEventDisposable;

    private PopupWindow mPopupWindow;
    /**
     * Last offset reported by the app bar: 0 when fully expanded and negative as it collapses.
     */
    private int mVerticalOffset;
    /**
     * Zero until the pager's first layout is measured, and resizeViewPager does nothing while it
     * is zero.
     */
    private int mViewPagerHeight;
    private ArrayList<TextView> bubbleViewList;
    private int mVerticalOffsetDown;


    /**
     * Order matters here: the dates must exist before formatDate, the pager adapter must exist
     * before setUpViewPager (the navigator reads its count and titles), and the adapter must be
     * set before setCurrentItem selects childPageIndex.
     */
    public void init(BaseActivity baseActivity, SalesStateActivity salesStateActivity, ActivitySalesStateBinding binding, int childPageIndex, ISalesStateData iSalesStateData) {
        mSalesStateActivity = salesStateActivity;
        mBinding = binding;
        mEndDate = new DateTime();
        // The start is the first day of the current month with the current time of day, and the
        // end is now, so the default range is month-to-date.
        mStartDate = mEndDate.dayOfMonth().withMinimumValue();
        formatDate();
        mPagerAdapter = new SalesStateActivity.PagerAdapter(baseActivity.getSupportFragmentManager(), iSalesStateData);
        setUpViewPager();

        binding.viewPager.setCurrentItem(childPageIndex);
        initBranchPop();

        mBinding.appbarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            this.mVerticalOffset = verticalOffset;
            if (mViewPagerHeight > 0) {
                resizeViewPager(verticalOffset);
            }
            // Only the two extremes post an event: true when fully expanded, false when the offset
            // equals exactly -100dp; intermediate offsets post nothing.
            if (mVerticalOffset == 0) {
                RxBusManager.getInstance().post(new SalesShowTopEvent(true));
            } else if (mVerticalOffset == -SizeUtils.dp2px(100)) {
                RxBusManager.getInstance().post(new SalesShowTopEvent(false));
            }
            LoggerUtils.e("mVerticalOffset", "mVerticalOffset = " + mVerticalOffset);
        });

        mBinding.viewPager.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Removing the listener keeps the height measured only once; otherwise each resize
                // would trigger a new measurement and compound the height.
                mBinding.viewPager.removeOnLayoutChangeListener(this);
                mViewPagerHeight = mBinding.viewPager.getHeight();
                // Posting defers the resize until after the current layout pass, instead of
                // changing layout params inside it.
                new Handler().post(() -> {
                    resizeViewPager(0);
                });
            }
        });

        salesTimeSelectorEventDisposable = RxBusManager.getInstance().registerEvent(SalesTimeSelectorEvent.class, salesTimeSelectorEvent -> {
            // The key is built the same way openDate passes it to the selector screen, so events
            // meant for other instances return early.
            String className = mSalesStateActivity.getClass().getSimpleName() + mSalesStateActivity.hashCode();
            if (!className.equals(salesTimeSelectorEvent.className)) {
                return;
            }
            String oldDate = orderDate.get();
            mStartDate = salesTimeSelectorEvent.startTime;
            mEndDate = salesTimeSelectorEvent.endTime;
            formatDate();
            // A query runs only when the formatted range text actually changed; picking the same
            // range again does nothing.
            if (oldDate != null && !oldDate.equals(orderDate.get())) {
                mBinding.query.performClick();
            }
        }, throwable -> {
            throwable.printStackTrace();
        });
    }

    private void resizeViewPager(int verticalOffset) {
        if (mViewPagerHeight <= 0) {
            return;
        }
        ViewGroup.LayoutParams params = mBinding.viewPager.getLayoutParams();
        // The pager grows by as much as the app bar collapses; with a measured 1000px and 100dp =
        // 300px, an offset of 0 gives 700px and an offset of -300 gives 1000px.
        params.height = mViewPagerHeight - verticalOffset - SizeUtils.dp2px(100);
        mBinding.viewPager.setLayoutParams(params);
    }

    private void formatDate() {
        // Both dates are rendered with year, month and day labels and placed into the two %s slots
        // of the range pattern.
        orderDate.set(String.format(ss_month_area,
                mStartDate.toString("yyyy年MM月dd日"),
                mEndDate.toString("yyyy年MM月dd日")));
    }

    public void toggleBranchPpw() {
        // The popup is built in init, so before init nothing is shown; the negative dp offsets
        // shift it left and up from the drop-down anchor.
        if (mPopupWindow != null)
            mPopupWindow.showAsDropDown(mBinding.branchDropDownView, SizeUtils.dp2px(-11), SizeUtils.dp2px(-5));
    }

    private void initBranchPop() {
        // Inserting at index 0 keeps the "all" entry first, ahead of the account's branches.
        branchList.add(0, BranchModel.Companion.mockAll());
        if (AccountRepository.getInstance().getCurrentAccount() != null) {
            branchList.addAll(AccountRepository.getInstance().getCurrentAccount().branchList);
        }

        mPopupWindow = new PopupWindow();
        mPopupWindow.setContentView(LayoutInflater.from(mSalesStateActivity).inflate(R.layout.pop_list_bonuspoints_branch, null));
        mPopupWindow.setWidth(SizeUtils.dp2px(160));
        // More than six entries caps the popup at 250dp so the list scrolls; shorter lists wrap
        // their content.
        mPopupWindow.setHeight(branchList != null && branchList.size() > 6 ? SizeUtils.dp2px(250) : ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setFocusable(true);
        // A background drawable lets the focusable popup be dismissed by touching outside it.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mSalesStateActivity);
        RecyclerView recyclerView = mPopupWindow.getContentView().findViewById(R.id.list);
        recyclerView.setLayoutManager(linearLayoutManager);

        recyclerView.setAdapter(new BranchAdapter(branchList));
    }

    public void openDate() {
        // The key sent to the selector matches the one the SalesTimeSelectorEvent handler in init
        // checks.
        ARouter.getInstance()
                .build("/activity/SalesTimeSelectorActivity")
                .withString("activity", mSalesStateActivity.getClass().getSimpleName() + mSalesStateActivity.hashCode())
                .navigation();
    }

    private void closeSalesTimeSelectorEvent() {
        if (salesTimeSelectorEventDisposable != null && !salesTimeSelectorEventDisposable.isDisposed()) {
            salesTimeSelectorEventDisposable.dispose();
        }
    }

    @Override
    public void onDestroyed() {
        closeSalesTimeSelectorEvent();
    }

    public void goToTop() {
        // Expands without animation, then resizes right away for offset 0 instead of waiting for
        // the offset listener.
        mBinding.appbarLayout.setExpanded(true, false);
        resizeViewPager(0);
    }

    public boolean isAppBarTotallyOpened() {
        return mVerticalOffset == 0;
    }

    private void setUpViewPager() {
        MagicIndicator magicIndicator = mBinding.tabLayout;
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(mSalesStateActivity);
        // Adjust mode spreads the tab titles evenly across the strip's width.
        commonNavigator.setAdjustMode(true);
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

                    // The index is read before setCurrentItem changes it, so the check below can
                    // tell a repeat tap from a switch.
                    int prePageIdx = mBinding.viewPager.getCurrentItem();


                    mBinding.viewPager.setCurrentItem(index);
                    //点击当前已选中的页时才发送事件
                    if (prePageIdx != index) {
                        return;
                    }
                    // Tapping the selected tab 1 again posts VisitMomentEvent(1); tapping a
                    // different tab only switches pages.
                    RxBusManager.getInstance().post(new VisitMomentEvent(index));

                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                // In wrap-content mode the underline is as wide as the title text, not the whole
                // tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setColors(Color.BLACK);
                indicator.setRoundRadius(UIUtil.dip2px(context, 1.5));
                return indicator;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        mBinding.viewPager.setAdapter(mPagerAdapter);
        // Binding keeps the indicator's position in step with the pager's scrolling and selection.
        ViewPagerHelper.bind(magicIndicator, mBinding.viewPager);

        mBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The selected page index is sent as a string.
                RxBusManager.getInstance().post(new SalesPageChangetEvent("" + position));
            }
        });
    }

    public void query() {
        // The adapter maps the current page index to its id, and the SalesListEvent carries that
        // id to the page lists.
        String action = mPagerAdapter.getCurrentId(mBinding.viewPager.getCurrentItem());
        RxBusManager.getInstance().post(new SalesListEvent(action));
    }


    /**
     * An inner, non-static class, so item clicks can reach the popup, the binding and
     * orderBranchId of the enclosing view model.
     */
    public class BranchAdapter extends BaseQuickAdapter<BranchModel, BaseViewHolder> {
        public BranchAdapter(List<BranchModel> branchModels) {
            super(R.layout.item_pop_list_bonuspoints_branch, branchModels);
        }

        @Override
        protected void convert(BaseViewHolder helper, BranchModel item) {
            helper.setText(R.id.tv_branch_name, item.branchName);
            helper.itemView.setOnClickListener(view -> {
                if (mPopupWindow != null) {
                    String oldBranchId = orderBranchId.get();
                    orderBranchId.set(item.branchId);
                    mBinding.branchDropDownView.setText(item.branchName);
                    mPopupWindow.dismiss();
                    // Re-queries on the first pick or when the branch id differs; choosing the
                    // current branch again only closes the popup.
                    if (oldBranchId == null || !oldBranchId.equals(item.branchId)) {
                        mBinding.query.performClick();
                    }
                }
            });
        }
    }


}
