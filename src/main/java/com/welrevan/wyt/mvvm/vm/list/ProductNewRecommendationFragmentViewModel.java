/*
 * Drives one list page of product recommendations: a type number chosen at init picks the row
 * layout and is sent with each request, along with the current customer, branch, a day-range
 * choice and, for type 2 only, a tab choice. The header controls (tabs and a day-range popup)
 * change those two indices and call reload, and the base list view model then runs getObservable,
 * getList and the after-refresh hooks. Each row gets its image, button state and click handlers in
 * the convert hooks. Row buttons either hand off to the activity or build a cart item here.
 */
package com.welrevan.wyt.mvvm.vm.list;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.PopupWindow;
import android.widget.ViewAnimator;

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
import com.welrevan.wyt.activity.ProductNewRecommendationActivity;
import com.welrevan.wyt.cgi.data.CartItem;
import com.welrevan.wyt.cgi.data.CheckNewCart;
import com.welrevan.wyt.cgi.data.ProductNewRecommendationResult;
import com.welrevan.wyt.cgi.data.source.CustomerRepository;
import com.welrevan.wyt.cgi.data.source.VisitManageRepository;
import com.welrevan.wyt.databinding.FragmentProductNewRecommendationBinding;
import com.welrevan.wyt.fragment.ProductNewRecommendationFragment;
import com.welrevan.wyt.impl.SimpleFragmentLifecycle;
import com.welrevan.wyt.list.pager.PageControl;
import com.welrevan.wyt.list.viewholder.BaseBindingViewHolder;
import com.welrevan.wyt.utils.BranchForCgiUtils;
import com.welrevan.wyt.utils.FrescoHelper;
import com.welrevan.wyt.utils.ImageUtils;
import com.welrevan.wyt.utils.PopupWindowUtils;
import com.welrevan.wyt.utils.ShoppingCartUtils;
import com.welrevan.wyt.utils.UserUtils;
import com.welrevan.wyt.widget.ScaleTransitionPagerTitleView;

import io.reactivex.Observable;

import java.math.BigDecimal;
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
 * Holds the request parameters as fields: mDayIndex and mLastSelIndex are the zero-based popup and
 * tab picks that getObservable turns into one-based values, and custId, custName and branchId are
 * captured once in init.
 */
public class ProductNewRecommendationFragmentViewModel extends ViewBindingListViewModel<ProductNewRecommendationResult.DataBean.ListBean, ProductNewRecommendationResult.DataBean, ProductNewRecommendationResult, ViewDataBinding, FragmentProductNewRecommendationBinding> implements SimpleFragmentLifecycle {
    private FragmentProductNewRecommendationBinding mBinding;
    private PopupWindow mPopupWindow;
    private ProductNewRecommendationActivity mProductNewRecommendationActivity;
    private ProductNewRecommendationFragment mProductNewRecommendationFragment;
    private int mType;
    /**
     * Starts at -1 but initValues sets it to 3 before any query, so the first request sends day
     * value 4, the fourth popup option.
     */
    private int mDayIndex = -1;
    private int mLastSelIndex;

    /**
     * Bound one-based position of the first visible row, as text, updated while the list scrolls.
     */
    public ObservableField<String> currPos = new ObservableField<>();

    private String custId;
    private String custName;
    private String branchId;

    public ProductNewRecommendationFragmentViewModel() {
    }

    public void init(ProductNewRecommendationFragment productNewRecommendationFragment, FragmentProductNewRecommendationBinding fragmentProductNewRecommendationBinding, ProductNewRecommendationActivity productNewRecommendationActivity, int type) {
        // Assigned before super.init so that methods switching on mType, such as getAdapter and
        // getObservable, already see it if the base calls them during init.
        this.mType = type;
        super.init(productNewRecommendationActivity, fragmentProductNewRecommendationBinding);
        this.mProductNewRecommendationFragment = productNewRecommendationFragment;
        this.mBinding = fragmentProductNewRecommendationBinding;
        this.mProductNewRecommendationActivity = productNewRecommendationActivity;
        // Customer and branch are read once here, so a later change of customer is not reflected
        // until init runs again.
        this.custId = CustomerRepository.getInstance().getCurrentCustomer().custId;
        this.custName = CustomerRepository.getInstance().getCurrentCustomer().custName;
        this.branchId = BranchForCgiUtils.getLocalBranch().branchId;

        // Only type 2 shows the top tab strip; for other types mLastSelIndex stays 0 and requests
        // always send tab value 1.
        if (this.mType == 2) {
            initTabs();
        }
        initUMStatistics();
        initValues();
        initListeners();
    }

    /**
     * Two tab titles; getCount and getTitleView index into this array, so its length sets the
     * number of tabs.
     */
    static String[] sTabNames = new String[]{
            "\u9500\u552e\u989d\u6392\u884c", "\u9500\u91cf\u6392\u884c",
    };

    private void initTabs() {
        mBinding.fragmentTop.setVisibility(View.VISIBLE);
        MagicIndicator magicIndicator = mBinding.tabInLayout;
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(mBaseActivity);
        // Adjust mode spreads the tabs across the full width of the indicator.
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return sTabNames.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(sTabNames[index]);
                simplePagerTitleView.setMinScale(1.0f);
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setNormalColor(Color.parseColor("#666666"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FF6F21"));
                // No pager is bound to the indicator here, so the click itself feeds it the
                // select, scroll and idle events that move the highlight, even when the same tab
                // is clicked again.
                simplePagerTitleView.setOnClickListener(v -> {
                    magicIndicator.onPageSelected(index);
                    magicIndicator.onPageScrolled(index, 0.0f, 0);
                    magicIndicator.onPageScrollStateChanged(0);

                    // Clicking the tab that is already selected stops after the highlight update
                    // and sends no new request.
                    if (mLastSelIndex == index) {
                        return;
                    }
                    mLastSelIndex = index;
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
                // A colour value of 0 is fully transparent, so the underline is laid out but not
                // visible.
                indicator.setColors(0);
                indicator.setRoundRadius(UIUtil.dip2px(context, 1.5));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
    }

    /**
     * Restarts the list from the first page using the current mDayIndex and mLastSelIndex.
     */
    private void reload() {
        query(true);
    }

    private void initValues() {
        mDayIndex = 3;
        mLastSelIndex = 0;
        // Four day-range options; the callback index is zero-based, so picking the second option
        // sets mDayIndex to 1 and getObservable sends 2.
        mPopupWindow = PopupWindowUtils.createPopupWindow(mBaseActivity, Arrays.asList(
                new PopupWindowUtils.PopListBean("\u8fd130\u5929"),
                new PopupWindowUtils.PopListBean("\u8fd160\u5929"),
                new PopupWindowUtils.PopListBean("\u8fd190\u5929"),
                new PopupWindowUtils.PopListBean("\u8fd1180\u5929")
        ), (bean, index) -> {
            // Picking the range already in use does nothing, which avoids a reload that would
            // return the same data.
            if (mDayIndex == index) {
                return;
            }
            mDayIndex = index;
            mBinding.tvDays.setText(bean.shortName);
            reload();
        });
        mBinding.tvDays.setOnClickListener(v -> {
            if (mPopupWindow != null) {
                // The negative vertical offset of 10dp pulls the popup up so it overlaps the
                // bottom of the label.
                mPopupWindow.showAsDropDown(mBinding.tvDays, 0, SizeUtils.dp2px(-10));
            }
        });
    }


    private void initListeners() {

        mDataBinding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // The back-to-top button appears only once scrolling stops away from the
                        // very top, and is hidden again while dragging or settling.
                        mDataBinding.ivTop.setVisibility(mDataBinding.list.computeVerticalScrollOffset() > 0 ? View.VISIBLE : View.GONE);
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        mDataBinding.ivTop.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // With no rows there is no position to show, so the button is hidden and currPos
                // is left unchanged.
                if (null == mAdapter.getData() || mAdapter.getData().isEmpty()) {
                    mDataBinding.ivTop.setVisibility(View.GONE);
                    return;
                }
                // The cast requires the list to use a LinearLayoutManager; position 0 becomes the
                // text "1".
                int firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                currPos.set("" + (firstVisibleItemPosition + 1));
            }
        });
        // Pull-to-refresh goes through the three-argument query with its own flags, unlike reload,
        // which uses query(true).
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            query(true, true, false);
        });
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return mDataBinding.refreshLayout;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return mDataBinding.list;
    }


    /**
     * A null data block gives a null list to the base class; otherwise a "no more" footer is added
     * when the server reports no next page.
     */
    @Override
    protected List<ProductNewRecommendationResult.DataBean.ListBean> getList(ProductNewRecommendationResult result) {
        if (null == result.data) {
            return null;
        }
        if (!result.data.isCanGoNext) {
            View noMoreView = LayoutInflater.from(mBaseActivity).inflate(R.layout.nomore_recommend, null);
            mAdapter.setFooterView(noMoreView);
        }

        return result.data.list;
    }

    @Override
    protected void doAfterCorrectlyRefresh(ProductNewRecommendationResult result) {
        mProductNewRecommendationFragment.finishFirstLoad();
        // Clears any footer left from the previous list before the new result is shown.
        mAdapter.removeAllFooterView();

        // The position and total panel is shown only when the server reports at least one item,
        // starting at position 1; clearList hides it again.
        if (result.data != null && result.data.totalSize > 0) {
            mDataBinding.rlScrollstate.setVisibility(View.VISIBLE);
            mDataBinding.tvMerPosition.setText("1");
            mDataBinding.tvMerTotal.setText(result.data.totalSize + "");
        }
    }

    public void initData() {
        query(true);
    }

    @Override
    protected BaseQuickAdapter<ProductNewRecommendationResult.DataBean.ListBean, BaseBindingViewHolder<ViewDataBinding>> getAdapter() {
        int layoutID;
        // Types 1 to 5 each select a row layout; any other value falls back to the same layout as
        // type 1.
        switch (mType) {
            case 2:
                layoutID = R.layout.item_product_new_recommendation_last_month_best_seller_info;
                break;
            case 3:
                layoutID = R.layout.item_product_new_recommendation_stockout_info;
                break;
            case 5:
                layoutID = R.layout.item_product_new_recommendation_cust_attention_info;
                break;
            case 4:
                layoutID = R.layout.item_product_new_recommendation_cust_browse_info;
                break;
            case 1:
                layoutID = R.layout.item_product_new_recommendation_featured_mer_info;
                break;
            default:
                layoutID = R.layout.item_product_new_recommendation_featured_mer_info;
        }
        return new ProductNewRecommendationFragmentViewModel.ViewBindingAdapter(layoutID);
    }

    @Override
    protected String getEmptyText() {
        return "\u6682\u65e0\u5185\u5bb9";
    }

    @Override
    protected Observable<ProductNewRecommendationResult> getObservable(PageControl<ProductNewRecommendationResult.DataBean.ListBean> pageControl) {
        // Turns the zero-based day and tab indices into one-based request values, so the default
        // state (mDayIndex 3, mLastSelIndex 0) sends 4 and 1 together with the page index and size
        // from the pager.
        return VisitManageRepository.getInstance().getProductNewRecommendation(mType, custId, branchId, mDayIndex + 1, mLastSelIndex + 1, pageControl.getPageIndex(), pageControl.getPageSize());
    }

    @Override
    protected void onItemClick(BaseQuickAdapter<ProductNewRecommendationResult.DataBean.ListBean, BaseBindingViewHolder<ViewDataBinding>> adapter, View view, int position) {
        // Opens the product detail route, passing the item's ids along with the branch and
        // customer captured at init, and asks that page to allow adding to the cart.
        ProductNewRecommendationResult.DataBean.ListBean item = adapter.getItem(position);
        ARouter.getInstance().build("/activity/productDetail").withString("prodId", item.prodId).withString("prodNo", item.prodNo).withString("branchId", branchId).withString("cusId", custId).withString("custName", custName).withBoolean("addCart", true).navigation();
    }

    @Override
    protected void clearList() {
        super.clearList();
        mDataBinding.rlScrollstate.setVisibility(View.GONE);
    }

    public void clickAddQhl(ProductNewRecommendationResult.DataBean.ListBean bean) {
        // Without a chosen customer, the user is sent to customer search and nothing is added to
        // the cart.
        if (!UserUtils.hasChosenCustomer()) {
            ARouter.getInstance().build("/activity/searchCustomer").navigation();
        } else {
            CartItem cartItem = new CartItem();
            cartItem.isDecimal = bean.isDecimal;
            cartItem.isUnpick = bean.isUnpick;
            // Package quantities are stored as text by string concatenation, so a null source
            // becomes the text "null".
            cartItem.bigPackageQuantity = bean.bigPackageQuantity + "";
            cartItem.midPackageQuantity = bean.midPackageQuantity + "";
            cartItem.packageUnit = bean.packageUnit;

            // If memberPrice is null or not a valid number, the error is swallowed and price is
            // left unset.
            try {
                cartItem.price = new BigDecimal(bean.memberPrice);
            } catch (Exception ignored) {
            }

            cartItem.branchId = branchId;
            cartItem.custId = custId;

            CheckNewCart checkNewCart = new CheckNewCart();
            checkNewCart.prodId = bean.prodId;
            checkNewCart.prodNo = bean.prodNo;
            checkNewCart.editPriceLimit = bean.editPriceLimit;
            checkNewCart.editPriceTip = bean.editPriceTip;
            checkNewCart.manufacturer = bean.manufacturer;
            checkNewCart.prodName = bean.prodName;
            checkNewCart.prodSpecification = bean.prodSpecification;
            // Same parsing for retailPrice, except that a failure prints its stack trace before
            // carrying on without a value.
            try {
                checkNewCart.retailPrice = new BigDecimal(bean.retailPrice);
            } catch (Exception e) {
                e.printStackTrace();
            }
            checkNewCart.source = "\u54c1\u79cd\u4e13\u533a";
            cartItem.checkNewCart = checkNewCart;
            // The final false is passed through unchanged to the shopping cart helper.
            ShoppingCartUtils.addToShoppingCartIfOutOfStore(mProductNewRecommendationActivity, cartItem, false);
        }
    }

    @Override
    void doAfterItemConvert(BaseBindingViewHolder<ViewDataBinding> helper, ProductNewRecommendationResult.DataBean.ListBean item) {
        // Binds this view model into the row layout under the generated variable id 77, so layout
        // expressions can call methods on it.
        helper.getBinding().setVariable(77, this);
        FrescoHelper.fetchImage((SimpleDraweeView) helper.getView(R.id.ll_avatar), ImageUtils.genImageUrl(item.prodNo), true, SizeUtils.dp2px(85));

        // Handlers are set on every bind, so a recycled row always replaces the previous item's
        // listener with one for the current item.
        helper.getView(R.id.add_to_cart).setOnClickListener(v -> {
            mProductNewRecommendationActivity.clickAddCart(item, v);
        });

        ViewAnimator viewAnimator = helper.getView(R.id.btn_animator);
        // Picks the button child: a limit-sale message shows child 1 with that text; otherwise
        // child 0 when stock is above zero, and child 2 when storageNum is null or zero or below.
        if (TextUtils.isEmpty(item.limitSaleMessage)) {
            helper.getView(R.id.limit_sale).setVisibility(View.GONE);
            if (item.storageNum != null && item.storageNum.floatValue() > 0) {
                viewAnimator.setDisplayedChild(0);
            } else {
                viewAnimator.setDisplayedChild(2);
            }
        } else {
            helper.setText(R.id.limit_sale, item.limitSaleMessage);
            viewAnimator.setDisplayedChild(1);
        }

        helper.getView(R.id.add_qhl).setOnClickListener(v -> {
            clickAddQhl(item);
        });
    }

    @Override
    void doBeforeItemConvert(BaseBindingViewHolder<ViewDataBinding> helper, ProductNewRecommendationResult.DataBean.ListBean item) {
        // Copies the current tab and day indices into the nested info before the row is converted,
        // so the row layout reads the same choice that produced the request.
        if (item.frequentPurchaseList != null) {
            item.frequentPurchaseList.lastSelIndex = mLastSelIndex;
            item.frequentPurchaseList.dayIndex = mDayIndex;
        }
        // The browse and stockout blocks take their unit from the item's package unit.
        if (item.custBrowseInfo != null) {
            item.custBrowseInfo.unit = item.packageUnit;
        }
        if (item.stockoutInfo != null) {
            item.stockoutInfo.unit = item.packageUnit;
        }
    }

    /**
     * Jumps to the first row without animation and hides the back-to-top button straight away,
     * since no scroll-idle event is needed to update it.
     */
    public void scrollTop() {
        mDataBinding.list.scrollToPosition(0);
        mDataBinding.ivTop.setVisibility(View.GONE);
    }

    private void initUMStatistics() {
    }

    /**
     * Accepts a view and does nothing with it.
     */
    public void doNothing(View view) {

    }
}
