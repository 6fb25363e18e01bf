/*
 * Shows a customer's frequently purchased products as a paged list that can be ranked two ways and
 * filtered by time period. Two controls feed the request: a two-tab indicator sets mLastSelIndex
 * and a drop-down popup sets mDayIndex. Each change triggers a reload, and getObservable sends
 * both values, plus one, to the repository. The inherited list machinery calls the overridden
 * hooks to fetch, unpack, bind and react to results. Scroll listeners keep a back-to-top button
 * and a 1-based "current row" counter in step with the list.
 */
package com.welrevan.wyt.mvvm.vm.list;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.b2b.platform.kit.util.SizeUtils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.cgi.data.FrequentPurchaseListResult;
import com.welrevan.wyt.cgi.data.source.VisitManageRepository;
import com.welrevan.wyt.databinding.FragmentFrequentPurchaseListBinding;
import com.welrevan.wyt.fragment.FrequentPurchaseListFragment;
import com.welrevan.wyt.impl.SimpleFragmentLifecycle;
import com.welrevan.wyt.list.pager.PageControl;
import com.welrevan.wyt.list.viewholder.BaseBindingViewHolder;
import com.welrevan.wyt.utils.FrescoHelper;
import com.welrevan.wyt.utils.ImageUtils;
import com.welrevan.wyt.utils.PopupWindowUtils;
import com.welrevan.wyt.utils.UMengTrackingTool;
import com.welrevan.wyt.widget.ScaleTransitionPagerTitleView;

import io.reactivex.Observable;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 常购商品ViewModel
 */
public class FrequentPurchaseListFragmentViewModel extends ViewBindingListViewModel<FrequentPurchaseListResult.DataBean.ListBean, FrequentPurchaseListResult.DataBean, FrequentPurchaseListResult, ViewDataBinding, FragmentFrequentPurchaseListBinding> implements SimpleFragmentLifecycle {
    private FragmentFrequentPurchaseListBinding mBinding;
    /**
     * The hosting fragment; finishFirstLoad is called on it after every successful refresh.
     */
    private FrequentPurchaseListFragment mProductNewRecommendationFragment;
    private BaseMVVMActivity mProductTestActivity;

    private String custId;
    private String branchId;
    private String custName;

    /**
     * Index of the chosen period option. It stays -1 only until initValues sets it to 3, and it is
     * sent to the server as mDayIndex + 1.
     */
    private int mDayIndex = -1;
    /**
     * Selected ranking tab, 0 or 1. It is sent as mLastSelIndex + 1 and also compared against the
     * clicked tab so that a repeated tap does not reload.
     */
    private int mLastSelIndex;
    /**
     * Read from the arguments and passed unchanged to the product detail screen under the key
     * "addCart".
     */
    private boolean isShowCart;

    /**
     * Position of the first visible row as a 1-based string, so the top row gives "1".
     */
    public ObservableField<String> currPos = new ObservableField<>();

    private PopupWindow mPopupWindow;

    /**
     * The arguments must not be null, because values are read from them directly; a missing key
     * yields null for strings and false for isShowCart. super.init runs first because the later
     * steps use inherited members such as mBaseActivity, mDataBinding and mSmartRefreshLayout.
     */
    public void init(FrequentPurchaseListFragment productNewRecommendationFragment, FragmentFrequentPurchaseListBinding dataBinding, BaseMVVMActivity productTestActivity, Bundle arguments) {
        super.init(productTestActivity, dataBinding);
        mProductNewRecommendationFragment = productNewRecommendationFragment;
        this.mBinding = dataBinding;
        this.mProductTestActivity = productTestActivity;
        custId = arguments.getString("custId");
        custName = arguments.getString("custName");
        branchId = arguments.getString("branchId");
        isShowCart = arguments.getBoolean("isShowCart");
        initTabs();
        initValues();
        initListeners();
    }

    @Override
    protected void initAdapter() {
        super.initAdapter();
        // After the base adapter is set up, the page control is told to ignore clicks.
        mPageControl.disableClick();
    }


    private void initTabs() {
        mBinding.fragmentTop.setVisibility(View.VISIBLE);
        MagicIndicator magicIndicator = mBinding.tabInLayout;
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(mBaseActivity);
        commonNavigator.setAdjustMode(true);
        // The two tab labels, sales amount ranking and sales volume ranking; a tab's position
        // becomes mLastSelIndex.
        final String[] names = new String[]{"销售额排行", "销量排行"};
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return names.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                // Only the second tab is right-aligned, with 10dp of right padding.
                if (index == 1) {
                    simplePagerTitleView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                    simplePagerTitleView.setPadding(0, 0, SizeUtils.dp2px(10), 0);
                }
                simplePagerTitleView.setText(names[index]);
                simplePagerTitleView.setMinScale(1);
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setNormalColor(Color.parseColor("#666666"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FF6F21"));
                simplePagerTitleView.setOnClickListener(v -> {
                    // No pager is bound to this indicator in this code, so the select, scroll and
                    // idle steps are pushed by hand. They run before the duplicate check, so the
                    // highlight updates even when no reload follows.
                    magicIndicator.onPageSelected(index);
                    magicIndicator.onPageScrolled(index, 0, 0);
                    magicIndicator.onPageScrollStateChanged(0);

                    if (mLastSelIndex == index) {
                        return;
                    } else {
                        mLastSelIndex = index;
                    }

                    int selectedIndex = mLastSelIndex;
                    // A real tab change is reported to the tracking tool and the list is queried
                    // again with the new ranking.
                    addZhuGeStat(names[index]);
                    reload();
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                // The indicator line is transparent, so only the title colour change marks the
                // selected tab.
                indicator.setColors(Color.TRANSPARENT);
                indicator.setRoundRadius(UIUtil.dip2px(context, 1.5));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
    }

    @Override
    protected String getErrorText() {
        return "网络不给力";
    }

    /**
     * Shared by tab and period changes; it calls the same query(true) as initData.
     */
    private void reload() {
        query(true);
    }

    private void initValues() {
        // The defaults select the fourth period option ("last 180 days"), sent as 4, and the first
        // ranking tab, sent as 1.
        mDayIndex = 3;
        mLastSelIndex = 0;
        mPopupWindow = PopupWindowUtils.createPopupWindow(mBaseActivity, Arrays.asList(new PopupWindowUtils.PopListBean("近30天"), new PopupWindowUtils.PopListBean("近60天"), new PopupWindowUtils.PopListBean("近90天"), new PopupWindowUtils.PopListBean("近180天")), (link, index) -> {
            // Picking the period that is already active does nothing. Otherwise the label and
            // tracking are updated and the list is reloaded.
            if (mDayIndex == index)
                return;
            mDayIndex = index;
            mBinding.tvDays.setText(link.shortName);
            addZhuGeTimeChangeStat(link.shortName);
            reload();
        });
        mBinding.tvDays.setOnClickListener(v -> {
            if (mPopupWindow != null) {
                // The popup opens under the days label, shifted 10dp upward.
                mPopupWindow.showAsDropDown(mBinding.tvDays, 0, SizeUtils.dp2px(-10));
            }
        });
        // Pull-to-refresh is switched off here, so the refresh listener set in initListeners only
        // fires if refreshing is enabled elsewhere.
        mBinding.refreshLayout.setEnableRefresh(false);
    }

    private void addZhuGeTimeChangeStat(String shortName) {
        UMengTrackingTool.getInstance().pushCustomerDetailOftenTimeChoose(shortName);
    }

    private void addZhuGeStat(String name) {
        UMengTrackingTool.getInstance().pushCustomerDetailOftenRankSwitch(name);
    }

    private void initListeners() {
        mDataBinding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // The back-to-top button shows only when scrolling has stopped away from the top,
                // that is when the vertical offset is greater than 0. It hides during any drag or
                // fling.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        mDataBinding.ivTop.setVisibility(mDataBinding.list.computeVerticalScrollOffset() > 0 ? View.VISIBLE : View.GONE);
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        mDataBinding.ivTop.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // With data present, a first visible index of 4 sets currPos to "5". This assumes
                // a LinearLayoutManager because of the cast. With no data, the button is hidden
                // instead.
                if (mAdapter.getData() != null && !mAdapter.getData().isEmpty())
                    currPos.set((((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() + 1) + "");
                else mDataBinding.ivTop.setVisibility(View.GONE);
            }
        });

        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> query(true, true, false));
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return mDataBinding.refreshLayout;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return mDataBinding.list;
    }

    @Override
    protected List<FrequentPurchaseListResult.DataBean.ListBean> getList(FrequentPurchaseListResult frequentPurchaseListResult) {
        // A response without data yields a null list.
        if (frequentPurchaseListResult.data == null)
            return null;
        // When the server reports no further page, a "no more" footer is attached under the rows.
        if (!frequentPurchaseListResult.data.isCanGoNext) {
            View footerView = LayoutInflater.from(mBaseActivity).inflate(R.layout.nomore_recommend, null);
            mAdapter.setFooterView(footerView);
        }
        return frequentPurchaseListResult.data.list;
    }

    @Override
    protected void doAfterCorrectlyRefresh(FrequentPurchaseListResult recommendResult) {
        // After a successful refresh the fragment is told loading finished and any footer is
        // cleared. The position/total bar is shown, reset to "1", only when totalSize is greater
        // than 0; clearList hides it again.
        mProductNewRecommendationFragment.finishFirstLoad();
        mAdapter.removeAllFooterView();
        if (recommendResult.data != null && recommendResult.data.totalSize > 0) {
            mDataBinding.rlScrollstate.setVisibility(View.VISIBLE);
            mDataBinding.tvMerPosition.setText("1");
            mDataBinding.tvMerTotal.setText(recommendResult.data.totalSize + "");
        }
    }

    public void initData() {
        query(true);
    }

    @Override
    protected BaseQuickAdapter<FrequentPurchaseListResult.DataBean.ListBean, BaseBindingViewHolder<ViewDataBinding>> getAdapter() {
        return new ViewBindingAdapter(R.layout.item_frequent_purchase_list);
    }

    @Override
    protected String getEmptyText() {
        return "暂无内容";
    }

    @Override
    protected Observable<FrequentPurchaseListResult> getObservable(PageControl<FrequentPurchaseListResult.DataBean.ListBean> pageControl) {
        // Tab 0 with the default period sends rank 1 and day option 4; the page control argument
        // is not used in this request.
        return VisitManageRepository.getInstance().getFrequentPurchaseList(custId, branchId, (mDayIndex + 1), (mLastSelIndex + 1));
    }

    @Override
    protected void onItemClick(BaseQuickAdapter<FrequentPurchaseListResult.DataBean.ListBean, BaseBindingViewHolder<ViewDataBinding>> adapter, View view, int position) {
        FrequentPurchaseListResult.DataBean.ListBean listBean = adapter.getItem(position);
        // The click is reported with a 1-based position, so the first row is sent as 1. The
        // product detail screen then opens with the customer, branch and cart flag.
        UMengTrackingTool.getInstance().pushCustomerDetailOftenProductClick(custId, custName, listBean.prodId, listBean.prodNo, listBean.prodName, position + 1);
        ARouter.getInstance().build("/activity/productDetail")
                .withString("prodId", listBean.prodId)
                .withString("prodNo", listBean.prodNo)
                .withString("branchId", branchId)
                .withString("cusId", custId)
                .withString("custName", custName)
                .withBoolean("addCart", isShowCart)
                .navigation();
    }

    @Override
    protected void clearList() {
        super.clearList();
        mDataBinding.rlScrollstate.setVisibility(View.GONE);
    }

    @Override
    void doAfterItemConvert(BaseBindingViewHolder<ViewDataBinding> helper, FrequentPurchaseListResult.DataBean.ListBean item) {
        // Registers this view model as a variable of the item binding so the item layout can
        // reference it.
        helper.getBinding().setVariable(77, this);
        SimpleDraweeView userIcon = helper.getView(R.id.ll_avatar);
        // The product image URL is derived from prodNo and loaded at 85dp.
        FrescoHelper.fetchImage(userIcon, ImageUtils.genImageUrl(item.prodNo), true, SizeUtils.dp2px(85));
    }

    @Override
    void doBeforeItemConvert(BaseBindingViewHolder<ViewDataBinding> helper, FrequentPurchaseListResult.DataBean.ListBean item) {
        // Items without a nested frequentPurchaseList are skipped. Otherwise the current tab and
        // period are copied onto it before binding, so it carries the selection in effect when it
        // was shown.
        if (item.frequentPurchaseList != null) {
            item.frequentPurchaseList.lastSelIndex = mLastSelIndex;
            item.frequentPurchaseList.dayIndex = mDayIndex;
        }
    }

    /**
     * Jumps to the first row without animation and hides the button, since the list is now at the
     * top.
     */
    public void scrollTop() {
        mDataBinding.list.scrollToPosition(0);
        mDataBinding.ivTop.setVisibility(View.GONE);
    }

    public void doNothing(View view) {
    }
}
