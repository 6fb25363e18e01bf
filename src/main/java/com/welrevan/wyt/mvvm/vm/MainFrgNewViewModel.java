/*
 * Drives the home fragment's data-bound screen. It first picks the current branch: a saved branch
 * that is still valid, the first branch, or one matched from a location fix. It then fills menus,
 * a banner, a sales-prize strip, a sales-chance panel, a data panel and two switchable product
 * lists with filter dropdowns, mostly through repository observables subscribed on the io
 * scheduler and observed on the ui scheduler. init must run before any other call, because it
 * stores the binding and activity and builds the adapters that later callbacks write into; reInit
 * attaches a fresh binding to the retained state. Branch and customer changes arrive through
 * refreshStore, refreshBranchCust and refreshCust, which reset filters and reload, while the
 * app-bar offset listener ties scrolling to header alpha, pull-to-refresh, the go-order buttons
 * and a one-shot auto scroll.
 */
package com.welrevan.wyt.mvvm.vm;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabWidget;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baiiu.filter.interfaces.OnFilterDoneListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;
import com.welrevan.b2b.platform.kit.util.SPUtils;
import com.welrevan.b2b.platform.kit.util.SizeUtils;
import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.MainActivity;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.adapter.MerchandiseListAdapter;
import com.welrevan.wyt.animator.MainGoOrderSlideLeftAnimator;
import com.welrevan.wyt.animator.MainGoOrderSlideRightAnimator;
import com.welrevan.wyt.animator.MainSjkbCollpaseAnimator;
import com.welrevan.wyt.animator.MainSjkbExpandAnimator;
import com.welrevan.wyt.animator.MainSjkbRotate0Animator;
import com.welrevan.wyt.animator.MainSjkbRotate180Animator;
import com.welrevan.wyt.cgi.data.BannerSourcesResult;
import com.welrevan.wyt.cgi.data.CartItem;
import com.welrevan.wyt.cgi.data.CheckNewCart;
import com.welrevan.wyt.aaakotlin.data.CustomerModel;
import com.welrevan.wyt.cgi.data.CustomerSerachResult;
import com.welrevan.wyt.aaakotlin.data.BranchModel;
import com.welrevan.wyt.aaakotlin.data.MenuModel;
import com.welrevan.wyt.cgi.data.MainSaleDataPanelResult;
import com.welrevan.wyt.cgi.data.MerClassifyResult;
import com.welrevan.wyt.cgi.data.MerchandiseModel;
import com.welrevan.wyt.cgi.data.SalesBonusResult;
import com.welrevan.wyt.cgi.data.SalesChanceResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.cgi.data.source.CustomerRepository;
import com.welrevan.wyt.cgi.data.source.MerchandiseRepository;
import com.welrevan.wyt.constant.UmMobclickAgent;
import com.welrevan.wyt.databinding.FragmentMainNewBinding;
import com.welrevan.wyt.entity.FilterUrl;
import com.welrevan.wyt.entity.ShareUrlEntity;
import com.welrevan.wyt.entity.SortType;
import com.welrevan.wyt.event.MainGuideEvent;
import com.welrevan.wyt.event.MainTopAlphaEvent;
import com.welrevan.wyt.impl.SimpleDialogClickListener;
import com.welrevan.wyt.impl.SimpleFragmentLifecycle;
import com.welrevan.wyt.inter.ISearchCustomersQuery;
import com.welrevan.wyt.list.adapter.CustWantScreenAdapter;
import com.welrevan.wyt.list.adapter.MerScreenAdapter;
import com.welrevan.wyt.list.adapter.header.MainHeader;
import com.welrevan.wyt.utils.BranchForCgiUtils;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.FrescoHelper;
import com.welrevan.wyt.utils.ImageUtils;
import com.welrevan.wyt.utils.LocationUtils;
import com.welrevan.wyt.utils.ShoppingCartUtils;
import com.welrevan.wyt.utils.MathUtils;
import com.welrevan.wyt.utils.ShowCaseUtils;
import com.welrevan.wyt.utils.TextUtils;
import com.welrevan.wyt.utils.UMengTrackingTool;
import com.welrevan.wyt.utils.UrlUtils;
import com.welrevan.wyt.utils.UserUtils;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import uk.co.deanwild.materialshowcaseview.ShowcaseTooltip;

/**
 * Serves three roles: fragment-lifecycle hook, filter listener of the main product dropdown, and
 * the click listener that both MerchandiseListAdapter instances built in initList receive.
 * Add-cart and detail clicks from either list therefore land in the methods below, with the
 * custWant argument telling them apart for tracking.
 */
public class MainFrgNewViewModel implements SimpleFragmentLifecycle, OnFilterDoneListener, MerchandiseListAdapter.MerClickListener {
    /**
     * Replaced by both init and reInit. Because every method reads views through this field, a
     * handler, listener or subscription that fires after reInit works on the newest binding rather
     * than the one it was created with.
     */
    @SuppressLint("StaticFieldLeak")
    private FragmentMainNewBinding mViewDataBinding;//实现view和viewModel双向绑定的关键

    /**
     * Created in init. The app-bar listener posts MSG_DELAY_TIME through it each time the bar
     * reaches offset 0.
     */
    private DelayHandler mDelayHandler;

    /**
     * Cast from the Activity passed to init or reInit, so that Activity must be a BaseMVVMActivity
     * or the cast throws ClassCastException. Its startAnimator and stopAnimator bracket most of
     * the loads below, and it is the context for dialogs and navigation.
     */
    @SuppressLint("StaticFieldLeak")
    private BaseMVVMActivity mContext;//FragmentActivity

    /**
     * Built from mContext in init and used by goCusMap and checkMyCustomer to request the two
     * location permissions; the resulting subscription is kept in permissionsDisposable so
     * onDestroyView can dispose it.
     */
    private RxPermissions rxPermissions;

    public void clickPage() {

    }

    @Override
    public void clickLimitMessage(MerchandiseModel item, View addView) {

    }

    /**
     * Adds the tapped item straight to the cart when a customer is chosen. Otherwise it remembers
     * the item in clickItem and opens customer search with a tip, and refreshCust(true) replays
     * the add for that item once the new customer is set.
     */
    @Override
    public void clickAddCart(MerchandiseModel item, View addView, boolean custWant, int position) {
        // Analytics fire before the branch, so attempts are counted whether or not a customer has
        // been chosen yet.
        UmMobclickAgent.onEvent("HomeList_AddToCart", getAddCartParams());
        // Both the repository flag and currCus must agree, because the cart item below reads
        // currCus.get().custId and would throw on a null customer.
        if (UserUtils.hasChosenCustomer() && currCus.get() != null) {
            // Clue tracking runs only for rows from the customer list. The position is sent
            // 1-based, so the first row reports "1", and the filter title falls back to an empty
            // string when no customer screen is set.
            if (custWant && currCus.get() != null) {
                UMengTrackingTool.getInstance().pushChooseMerClues(currCus.get().danwBh, currCus.get().custName, item.prodId, item.prodNo, item.prodName, (position + 1) + "", custWantScreen != null ? custWantScreen.title : "");
            }
            CartItem cartItem = new CartItem();
            cartItem.isDecimal = item.isDecimal;
            cartItem.isUnpick = item.isUnpick;
            cartItem.bigPackageQuantity = item.bigPackageQuantity;
            cartItem.midPackageQuantity = item.midPackageQuantity;
            // storageNumber arrives as text and must parse as a double; Double.parseDouble throws
            // NumberFormatException on null or non-numeric text, and nothing here catches it.
            cartItem.storageNumber = Double.parseDouble(item.storageNumber);
            cartItem.packageUnit = item.packageUnit;
            cartItem.price = MathUtils.toBigDecimal(item.memberPrice);
            // currBranch must already be set when a row is clicked, since branchId and storeType
            // are read from it without a null check.
            cartItem.branchId = currBranch.get().branchId;
            cartItem.custId = currCus.get().custId;
            cartItem.storeType = currBranch.get().storeType;
            // CheckNewCart carries the product's display fields (name, image, maker,
            // specification, retail price and price-edit limits) plus a source tag naming the home
            // page.
            CheckNewCart checkNewCart = new CheckNewCart();
            checkNewCart.prodId = item.prodId;
            checkNewCart.prodNo = item.prodNo;
            checkNewCart.editPriceLimit = item.editPriceLimit;
            checkNewCart.editPriceTip = item.editPriceTip;
            checkNewCart.prodImage = item.prodImage;
            checkNewCart.manufacturer = item.manufacturer;
            checkNewCart.prodName = item.prodName;
            checkNewCart.retailPrice = MathUtils.toBigDecimal(item.retailPrice);
            checkNewCart.prodSpecification = item.prodSpecification;
            checkNewCart.source = "首页";
            cartItem.checkNewCart = checkNewCart;
            ShoppingCartUtils.addToShoppingCart(mContext, cartItem, false);
        } else {
            // The choose-customer scene is tagged as the home add-cart entry before the search
            // page opens.
            UMengTrackingTool.getInstance().pushChooseCustomerScene(UMengTrackingTool.CustSceneTag.MAIN_ADDCART);
            // The remembered item is consumed by refreshCust(true) after customer search returns;
            // goSearchCus and goSearchMer reset it to null, so a later unrelated customer change
            // does not add it.
            clickItem = item;
            ARouter.getInstance()
                    .build("/activity/searchCustomerNew")
                    .withBoolean("tip", true)
                    .navigation();
        }
    }

    /**
     * Opens the product-detail route with the current branch and, when present, the customer.
     * currBranch must be non-null because its branchId and storeType are read directly; customer
     * id and name pass as null when no customer is chosen.
     */
    @Override
    public void goDetail(MerchandiseModel item, boolean custWant, int position) {
        if (custWant && currCus.get() != null) {
            UMengTrackingTool.getInstance().pushChooseMerClues(currCus.get().danwBh, currCus.get().custName, item.prodId, item.prodNo, item.prodName, (position + 1) + "", custWantScreen != null ? custWantScreen.title : "");
        }
        ARouter.getInstance()
                .build("/activity/productDetail")
                .withString("prodId", item.prodId)
                .withString("prodNo", item.prodNo)
                .withString("branchId", currBranch.get().branchId)
                .withInt("storeType", currBranch.get().storeType)
                .withString("cusId", currCus.get() == null ? null : currCus.get().custId)
                .withString("custName", currCus.get() != null ? currCus.get().custName : null)
                .withBoolean("addCart", true)
                .withString("zhugeSource", "首页")
                .navigation();
    }

    /**
     * Mirrors clickAddCart with three differences: storageNumber is not copied, the source tag
     * differs, and the item goes through addToShoppingCartIfOutOfStore. The customer check here
     * uses UserUtils.hasChosenCustomer alone.
     */
    @Override
    public void clickAddQhl(MerchandiseModel item) {
        if (!UserUtils.hasChosenCustomer()) {
            UMengTrackingTool.getInstance().pushChooseCustomerScene(UMengTrackingTool.CustSceneTag.MAIN_ADDCART);
            // Stored for the same deferred add that refreshCust(true) performs after a customer is
            // picked.
            clickItem = item;
            ARouter.getInstance()
                    .build("/activity/searchCustomerNew")
                    .withBoolean("tip", true)
                    .navigation();
        } else {
            CartItem cartItem = new CartItem();
            cartItem.isDecimal = item.isDecimal;
            cartItem.isUnpick = item.isUnpick;
            cartItem.bigPackageQuantity = item.bigPackageQuantity;
            cartItem.midPackageQuantity = item.midPackageQuantity;
            cartItem.packageUnit = item.packageUnit;
            cartItem.price = MathUtils.toBigDecimal(item.memberPrice);
            cartItem.branchId = currBranch.get().branchId;
            cartItem.custId = currCus.get().custId;
            cartItem.storeType = currBranch.get().storeType;
            CheckNewCart checkNewCart = new CheckNewCart();
            checkNewCart.prodId = item.prodId;
            checkNewCart.prodNo = item.prodNo;
            checkNewCart.editPriceLimit = item.editPriceLimit;
            checkNewCart.editPriceTip = item.editPriceTip;
            checkNewCart.prodImage = item.prodImage;
            checkNewCart.manufacturer = item.manufacturer;
            checkNewCart.prodName = item.prodName;
            checkNewCart.prodSpecification = item.prodSpecification;
            checkNewCart.retailPrice = MathUtils.toBigDecimal(item.retailPrice);
            checkNewCart.source = "主推品种";
            cartItem.checkNewCart = checkNewCart;
            ShoppingCartUtils.addToShoppingCartIfOutOfStore(mContext, cartItem, false);
        }
    }

    /**
     * Holds its view model through a WeakReference, so a message still queued does not keep a
     * discarded view model reachable; messages arriving after it has been collected are dropped.
     */
    private static class DelayHandler extends Handler {
        WeakReference<MainFrgNewViewModel> weakReference;

        public DelayHandler(MainFrgNewViewModel rightPopupView) {
            weakReference = new WeakReference<>(rightPopupView);
        }

        @Override
        public void handleMessage(Message msg) {
            // The referent can be cleared by garbage collection between posting and delivery, so
            // both the reference and its target are checked.
            if (weakReference == null || weakReference.get() == null) {
                return;
            }
            // Sent 100 ms after the app bar returns to offset 0, this hides the back-to-top button
            // once the header is fully expanded; a button that is already INVISIBLE or GONE is
            // left untouched.
            if (msg.what == MSG_DELAY_TIME && weakReference.get().mViewDataBinding.ivTop.getVisibility() == View.VISIBLE) {
                weakReference.get().mViewDataBinding.ivTop.setVisibility(View.INVISIBLE);
            }
        }
    }

    //获取首页菜单统计参数
    private Map<String, String> getMenuParams(int index) {
        // The map is created once and reused, so each call overwrites the same keys;
        // business_category is skipped when no account is loaded.
        if (menuParams == null) menuParams = new HashMap<>();
        if (AccountRepository.getInstance().getCurrentAccount() != null)
            menuParams.put("business_category", AccountRepository.getInstance().getCurrentAccount().innerAccountFlag + "");
        // Number is "position/total"; for example the third menu of eight gives "3/8".
        if (menuList != null) menuParams.put("Number", index + "/" + menuList.size());
        return menuParams;
    }

    //获取banner统计参数
    private Map<String, String> getBannerParams(String url, int index) {
        // Same reuse pattern as the menu map. Number uses bannerSize from the last
        // initBannerControl call, so the second banner of five gives "2/5".
        if (bannerParams == null) bannerParams = new HashMap<>();
        if (AccountRepository.getInstance().getCurrentAccount() != null)
            bannerParams.put("business_category", AccountRepository.getInstance().getCurrentAccount().innerAccountFlag + "");
        bannerParams.put("url", url);
        bannerParams.put("Number", index + "/" + bannerSize);
        return bannerParams;
    }

    //获取销售有奖统计参数
    private Map<String, String> getSalesPrizeParams(int index) {
        if (salesPrizeParams == null) salesPrizeParams = new HashMap<>();
        if (AccountRepository.getInstance().getCurrentAccount() != null)
            salesPrizeParams.put("business_category", AccountRepository.getInstance().getCurrentAccount().innerAccountFlag + "");
        // goXsyj passes 0, so no Number is written on that call; item clicks pass the 1-based
        // position, e.g. "4/10" for the fourth of ten entries.
        if (index > 0)
            salesPrizeParams.put("Number", index + "/" + (salesPrizeList != null ? salesPrizeList.size() : 0));
        // Select_customers is "Y" when currCus holds a customer and "N" otherwise.
        salesPrizeParams.put("Select_customers", currCus.get() != null ? "Y" : "N");
        return salesPrizeParams;
    }

    //获取加入购物车统计参数
    private Map<String, String> getAddCartParams() {
        if (addcartParams == null) addcartParams = new HashMap<>();
        if (AccountRepository.getInstance().getCurrentAccount() != null)
            addcartParams.put("business_category", AccountRepository.getInstance().getCurrentAccount().innerAccountFlag + "");
        // Here the flag comes from UserUtils.hasChosenCustomer rather than from currCus.
        addcartParams.put("Select_customers", UserUtils.hasChosenCustomer() ? "Y" : "N");
        return addcartParams;
    }

    /**
     * 绑定到对应的View的binding
     */
    public void init(Activity context, FragmentMainNewBinding viewDataBinding) {
        // Stores the binding and activity, seeds default filter state, derives the account flags,
        // wires dropdowns and lists, starts branch selection and decides which one-time guide may
        // run. reInit is the entry point for a rebuilt view that must keep this state.
        mViewDataBinding = viewDataBinding;
        mContext = (BaseMVVMActivity) context;
        // Eight empty MenuModel placeholders fill the four-column grid as two rows of empty slots
        // until refreshSetData replaces menuList; MainMenuAdapter draws a model with no pic, url
        // or text as an empty slot.
        for (int i = 0; i < 8; i++) {
            menuList.add(new MenuModel());
        }
        rxPermissions = new RxPermissions(mContext);
        mDelayHandler = new DelayHandler(this);

        // The current category starts as the dropdown title "分类" with an empty typeId, while the
        // selectable list starts with a single "全部" entry that also has an empty typeId;
        // getCategory appends server categories after it.
        currCategory = new MerClassifyResult.DataBean.ClassifyListBean();
        currCategory.typeId = "";
        currCategory.typeName = "分类";
        MerClassifyResult.DataBean.ClassifyListBean all = new MerClassifyResult.DataBean.ClassifyListBean();
        all.typeId = "";
        all.typeName = "全部";
        categoryList.add(all);
        currSort = new SortType("综合排序", "");
        // The size checks keep the fixed sort options from being appended a second time if the
        // list is already filled.
        if (sortList.size() == 0) {
            sortList.add(new SortType("综合排序", ""));
            sortList.add(new SortType("销量最高", "1"));
            sortList.add(new SortType("活动商品", "4"));
        }
        // The adapter is given the same titleList, categoryList and sortList instances, so
        // getCategory's appends and the sort trims elsewhere change the lists this adapter holds.
        screenAdapter = new MerScreenAdapter(mContext, titleList, this, categoryList, sortList);
        // The customer dropdown starts on screen value "1", the first of five screens. Values "1"
        // and "2" are the two TOP50 lists, which getCustWantList treats apart when deciding
        // whether to show the empty-state tip.
        custWantScreen = new SortType("客户常购清单（销量TOP50）", "1");
        if (custWantScreenList.size() == 0) {
            custWantScreenList.add(new SortType("客户常购清单（销量TOP50）", "1"));
            custWantScreenList.add(new SortType("客户常购清单（销售额TOP50）", "2"));
            custWantScreenList.add(new SortType("客户购物车", "3"));
            custWantScreenList.add(new SortType("客户缺货篮", "4"));
            custWantScreenList.add(new SortType("客户浏览", "5"));
        }
        // Customer-list sorts use values "", "2", "3" and "4", separate from the main list's
        // sortList.
        custWantSort = new SortType("综合排序", "");
        if (custWantSortList.size() == 0) {
            custWantSortList.add(new SortType("综合排序", ""));
            custWantSortList.add(new SortType("价格降序", "2"));
            custWantSortList.add(new SortType("价格升序", "3"));
            custWantSortList.add(new SortType("活动商品", "4"));
        }
        // Uses custWantFilterListener instead of this, so selections in the customer dropdown only
        // refresh the customer list.
        custWantScreenAdapter = new CustWantScreenAdapter(mContext, custWantTitleList, custWantFilterListener, custWantScreenList, custWantSortList);

        // A customer already chosen in the repository is shown immediately; otherwise currCus
        // stays null.
        if (CustomerRepository.getInstance().getCurrentCustomer() != null) {
            currCus.set(CustomerRepository.getInstance().getCurrentCustomer());
        }
        // isBindingErp stores the negation of isInnerBindErpAccount; goPzjl, goTop100 and
        // GoToMobileCommerce open the binding alert in exactly the case where isBindingErp is
        // false.
        isInner.set(AccountRepository.getInstance().isNotExternalAccount());
        isOutter.set(AccountRepository.getInstance().isOutterAccount());
        isPartner.set(AccountRepository.getInstance().isPartnerAccount());
        isBindingErp.set(!AccountRepository.getInstance().isInnerBindErpAccount());
        // For inner accounts the data-panel state is decided here from isBindingErp alone. Other
        // accounts keep the initial loading state until the panel response in refreshSetData sets
        // it.
        if (isInner.get()) {
            if (!isBindingErp.get()) {
                showSjkbEmpty.set(true);
                showSjkb.set(false);
                showSjkbLoading.set(false);
            } else {
                showSjkbEmpty.set(false);
                showSjkb.set(true);
                showSjkbLoading.set(false);
            }
        }
        // Order matters: initDropDown needs the two screen adapters built above, and
        // initBranchInfo must follow initList because a resolved branch leads to refreshData and
        // refreshLoadmoreState, which use mAdapter and custWantAdapter.
        initDropDown();
        initList();
        initBranchInfo();
        // The bottom padding needs llMiddle's height, so the listener removes itself on the first
        // layout pass and posts the update; the posted runnable reads the height on a later
        // main-loop turn and sets it plus 11dp as bottom padding.
        mViewDataBinding.filtersList.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                mViewDataBinding.filtersList.removeOnLayoutChangeListener(this);
                new Handler().post(() -> mViewDataBinding.filtersList.setPadding(0, 0, 0, mViewDataBinding.llMiddle.getHeight() + SizeUtils.dp2px(11)));
            }
        });
        // Same one-shot padding for the customer dropdown's container, based on the same llMiddle
        // height.
        mViewDataBinding.custWantFiltersList.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                mViewDataBinding.custWantFiltersList.removeOnLayoutChangeListener(this);
                new Handler().post(() -> mViewDataBinding.custWantFiltersList.setPadding(0, 0, 0, mViewDataBinding.llMiddle.getHeight() + SizeUtils.dp2px(11)));
            }
        });
        // The customer-list tip stays visible until closeCustWantTip stores the preference.
        showCustWantTip.set(!SPUtils.getInstance().getBoolean("hasShowMainCustWantTip", false));

        // When the older guide flag is set, the newer menu guide is marked shown and disabled, so
        // checkShowGuide61800 will not schedule it, and MainGuideEvent(true) is posted on the bus.
        showGuide = SPUtils.getInstance().getBoolean("shouldShowGuide", false);
        showGuide61800 = !SPUtils.getInstance().getBoolean("hasShowGuide61800", false);
        if (showGuide) {
            SPUtils.getInstance().put("hasShowGuide61800", true);
            showGuide61800 = false;
            RxBusManager.getInstance().post(new MainGuideEvent(true));
        }
    }

    /**
     * Runs the account-dependent refresh only when one of the four account flags differs from the
     * repository, for example after an account change; with no difference it does nothing.
     */
    public void refreshInnerAccountFlag() {
        if (isInner.get() != AccountRepository.getInstance().isNotExternalAccount()
                || isOutter.get() != AccountRepository.getInstance().isOutterAccount()
                || isPartner.get() != AccountRepository.getInstance().isPartnerAccount()
                || isBindingErp.get() != !AccountRepository.getInstance().isInnerBindErpAccount()) {
            isInner.set(AccountRepository.getInstance().isNotExternalAccount());
            isOutter.set(AccountRepository.getInstance().isOutterAccount());
            isPartner.set(AccountRepository.getInstance().isPartnerAccount());
            isBindingErp.set(!AccountRepository.getInstance().isInnerBindErpAccount());
            // The three panel flags first drop to loading; the branch below then settles them for
            // inner accounts, while other accounts stay loading until the panel response in
            // refreshSetData arrives.
            showSjkb.set(false);
            showSjkbEmpty.set(false);
            showSjkbLoading.set(true);
            if (isInner.get()) {
                if (!isBindingErp.get()) {
                    showSjkbEmpty.set(true);
                    showSjkb.set(false);
                    showSjkbLoading.set(false);
                    showCustWantTitle.set(false);
                    showCustWant.set(false);
                } else {
                    showSjkbEmpty.set(false);
                    showSjkb.set(true);
                    showSjkbLoading.set(false);
                    // For a bound inner account the customer-list title follows isSelfShipper.
                    showCustWantTitle.set(isSelfShipper.get());
                }
            } else {
                // Non-inner accounts lose the customer-list title and are switched back to the
                // main list.
                showCustWantTitle.set(false);
                toggleShowCustWant(false);
            }
            // These reload the parts whose content depends on account type: sales chances, menus
            // with the data panel, and the sales-prize strip.
            refreshSalesChanceState();
            refreshSetData();
            initSalesPrize();
        }
    }

    /**
     * Fetches the menu list and the data panel side by side, each disposing its previous request
     * first, so a slower older response cannot overwrite a newer one.
     */
    private void refreshSetData() {
        closeMenuDisposable();
        // Marks menus as requested, so refreshBranchData and refreshBranchCust skip requesting
        // them again.
        isLoadSet = true;
        menuDisposable = AccountRepository.getInstance().getMenus().subscribeOn(AppSchedulerProvider.getInstance().io()).observeOn(AppSchedulerProvider.getInstance().ui()).subscribe(menuResult -> {
            if (menuResult != null && menuResult.code == 1 && menuResult.data != null) {
                // The response list replaces menuList, so menu analytics totals and the guide
                // lookup see the server count instead of the eight placeholders.
                menuList = menuResult.data.menuList;
                menuAdapter.setNewData(menuList);
                // The guide looks for a specific entry, so it is checked only after the real menus
                // arrive.
                checkShowGuide61800();
            }
        }, Throwable::printStackTrace);
        closePanelDisposable();
        panelDisposable = AccountRepository.getInstance().getSaleDataPanel().subscribeOn(AppSchedulerProvider.getInstance().io()).observeOn(AppSchedulerProvider.getInstance().ui()).subscribe(panelResult -> {
            if (panelResult != null && panelResult.code == 1 && panelResult.data != null) {
                panelData.set(panelResult.data);
                // Inner accounts get their panel state from the binding flag instead; here, for
                // other accounts, bindingCustFlag false selects the empty state and true shows the
                // panel.
                if (!isInner.get()) {
                    showSjkbLoading.set(false);
                    if (!panelResult.data.bindingCustFlag) {
                        showSjkbEmpty.set(true);
                        showSjkb.set(false);
                    } else {
                        showSjkbEmpty.set(false);
                        showSjkb.set(true);
                    }
                }
            }
        }, Throwable::printStackTrace);
    }

    /**
     * Schedules the menu guide for inner accounts that have not seen it, once the menu holds the
     * entry labelled "销售回款"; the tip is posted 500 ms after setNewData has received the new items.
     */
    private void checkShowGuide61800() {
        boolean hasShowIndex = false;
        if (showGuide61800 && isInner.get() && menuList != null) {
            int index = 0;
            for (int i = 0; i < menuList.size(); i++) {
                // Only the first matching entry counts; its list position is later used as a child
                // index into the menu RecyclerView.
                if ("销售回款".equals(menuList.get(i).text)) {
                    index = i;
                    hasShowIndex = true;
                    break;
                }
            }
            if (hasShowIndex) {
                final int finalIndex = index;
                new DelayHandler(this).postDelayed(() -> doShowGuide61800(finalIndex), 500L);
            }
        }
    }

    private void doShowGuide61800(int index) {
        // The guide is marked shown before the bounds check, so it is attempted once even when the
        // target view is not laid out.
        showGuide61800 = false;
        SPUtils.getInstance().put("hasShowGuide61800", true);
        // getChildAt indexes the children currently laid out, so an entry beyond those gets no
        // tip.
        if (index < mViewDataBinding.rvMenu.getChildCount()) {
            View v = mViewDataBinding.rvMenu.getChildAt(index);
            List<ShowCaseUtils.TipItem> items = new ArrayList<>();
            items.add(new ShowCaseUtils.TipItem(
                    v,
                    "移动商务中【销售回款】移到这里了",
                    ShowcaseTooltip.Position.BOTTOM
            ));
            // Tab tips are added only when the host is MainActivity and the tab widget has a view
            // at that index; the collected tips then run in order under the key "mainGuide61800".
            if (mContext instanceof MainActivity) {
                TabWidget tabWidget = (TabWidget) mContext.findViewById(android.R.id.tabs);
                if (tabWidget.getChildCount() > 2 && tabWidget.getChildTabViewAt(2) != null) {
                    items.add(new ShowCaseUtils.TipItem(
                            tabWidget.getChildTabViewAt(2),
                            "移动商务中【我的应收、开票查询、高管报表】可在业务圈查询",
                            ShowcaseTooltip.Position.TOP
                    ));
                }
            }
            if (mContext instanceof MainActivity) {
                TabWidget tabWidget = (TabWidget) mContext.findViewById(android.R.id.tabs);
                if (tabWidget.getChildCount() > 3 && tabWidget.getChildTabViewAt(3) != null) {
                    items.add(new ShowCaseUtils.TipItem(
                            tabWidget.getChildTabViewAt(3),
                            "【在线开户】可在这里操作",
                            ShowcaseTooltip.Position.TOP
                    ));
                }
            }
            ShowCaseUtils.startSequentialShowCase(mContext, items, "mainGuide61800");
        }
    }

    /**
     * Configures the banner from bannerSources and records bannerSize for the analytics map.
     * reInit calls it to rebuild the banner on a new binding from the sources already loaded,
     * without a new request.
     */
    public void initBannerControl() {
        bannerSize = bannerSources.size();
        showBanner.set(bannerSize > 0);
        List<String> urls = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (BannerSourcesResult.BannerBean banner : bannerSources) {
            urls.add(banner.bannerUrl);
            // One empty title per url keeps the title list the same length as the image list.
            titles.add("");
        }
        Banner banner = mViewDataBinding.vpBannerImg;
        banner.setBannerStyle(4);//设置banner样式
        banner.setImageLoader(new GlideImageLoader());//设置图片加载器
        banner.setImages(urls);//设置图片集合
        banner.setBannerTitles(titles);//设置图片标题
        banner.isAutoPlay(true);//设置自动轮播
        // Auto-play advances every 5000 ms.
        banner.setDelayTime(5000);//设置轮播时间
        banner.setIndicatorGravity(6);//设置指示器位置（当banner模式中有指示器时）
        // position indexes bannerSources, so a tap on the third slide reads bannerSources.get(2)
        // and reports Number "3/size".
        banner.setOnBannerListener(position -> {
            BannerSourcesResult.BannerBean bc = bannerSources.get(position);
            UMengTrackingTool.getInstance().pushMiddleAdvertisementClick(bc.title, bc.activityUrl);
            // activityType "1" and "2" open a web page when activityUrl is set, "3" opens the live
            // list, and "4" opens it with the b2blive flag; other values only record the click
            // tracking done above.
            switch (bc.activityType) {
                case "1":
                case "2":
                    if (!StringUtils.isEmpty(bc.activityUrl)) {
                        UmMobclickAgent.onEvent("mainBannerClick");
                        UmMobclickAgent.onEvent("Home_Banner", getBannerParams(bc.activityUrl, position + 1));
                        ShareUrlEntity shareUrlEntity = new ShareUrlEntity(bc.title, bc.activityUrl, R.drawable.lby);
                        ARouter.getInstance()
                                .build("/activity/webview")
                                .withString("title", bc.title)
                                .withString("url", bc.activityUrl)
                                .withString("TYPE", bc.activityType)
                                .withString("activityId", bc.activityId)
                                .withString("branchId", currBranch.get().branchId)
                                .withString("zhugeType", "banner分享")
                                .withSerializable("shareEntity", shareUrlEntity)
                                .navigation();
                    }
                    break;
                case "3":
                    if (!StringUtils.isEmpty(bc.slideConfigId)) {
                        ARouter.getInstance()
                                .build("/activity/LiveList")
                                .withString("id", bc.slideConfigId)
                                .withString("branchId", currBranch.get().branchId)
                                .navigation();
                    }
                    break;
                case "4":
                    if (!StringUtils.isEmpty(bc.slideConfigId)) {
                        ARouter.getInstance()
                                .build("/activity/LiveList")
                                .withString("id", bc.slideConfigId)
                                .withString("branchId", currBranch.get().branchId)
                                .withBoolean("b2blive", true)
                                .navigation();
                    }
                    break;
            }
        });
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    /**
     * Requests banner sources for the current branch; without a branch nothing is requested and
     * the banner keeps its previous state.
     */
    public void initBanner() {
        if (currBranch.get() != null) {
            mBannerDisposable = AccountRepository.getInstance().getBannerSources(currBranch.get().branchId, currBranch.get().storeType + "")
                    .subscribeOn(AppSchedulerProvider.getInstance().io())
                    .observeOn(AppSchedulerProvider.getInstance().ui())
                    .subscribe(bannerSourcesResult -> {
                        // A missing data object or list hides the banner and shows the server
                        // message when one exists; an empty list still reaches initBannerControl,
                        // which hides the banner because bannerSize is 0.
                        if (bannerSourcesResult != null && bannerSourcesResult.data != null && bannerSourcesResult.data.bannerList != null) {
                            bannerSources = bannerSourcesResult.data.bannerList;
                            initBannerControl();
                        } else {
                            if (bannerSourcesResult != null && bannerSourcesResult.msg != null) {
                                ToastUtils.showShort(bannerSourcesResult.msg);
                            }
                            showBanner.set(false);
                        }
                    }, Throwable::printStackTrace);
        }
    }

    /**
     * Loads the first ten sales-prize entries for the branch and, if one is chosen, the customer;
     * it runs only on self-shipper branches (storeType 1).
     */
    public void initSalesPrize() {
        if (currBranch.get() != null && isSelfShipper.get()) {
            closeSalesPrizeDisposable();
            salesPrizeDisposable = MerchandiseRepository.getInstance().fetchSalesBonusList(currBranch.get().branchId, currCus.get() != null ? currCus.get().custId : "", "1", 1, 10).subscribeOn(
                    AppSchedulerProvider.getInstance().io()).observeOn(AppSchedulerProvider.getInstance().ui()).doFinally(() -> {
                if (isNeedScroll) {
                    isXsyjLoaded = true;
                    mViewDataBinding.appbarLayout.setExpanded(true, false);
                }
            }).subscribe(result -> {
                if (result.code == 1 && result.data != null) {
                    salesPrizeList = result.data.saleAwardList;
                    salesPrizeAdapter.setNewData(salesPrizeList);
                    // The strip shows only when the returned list is non-empty.
                    showXsyj.set(salesPrizeList != null && salesPrizeList.size() > 0);
                }
            }, Throwable::printStackTrace);
        }
    }

    /**
     * Re-evaluates binding state after a binding change. Inner self-shipper accounts also reset
     * filters and reload both lists and sales chances; menus and the data panel reload for any
     * account.
     */
    public void initBindState() {
        if (isInner.get()) {
            isBindingErp.set(!AccountRepository.getInstance().isInnerBindErpAccount());
            if (!isBindingErp.get()) {
                showSjkbEmpty.set(true);
                showSjkb.set(false);
            } else {
                showSjkbEmpty.set(false);
                showSjkb.set(true);
                // A bound inner account returns both lists and the header to the top without
                // tracking the action.
                scrollTop(false);
            }
            if (isSelfShipper.get()) {
                initFilter();
                refreshCustWantState();
                refreshData(false);
                getSalesChanceData();
            }
        }
        refreshSetData();
    }

    /**
     * Each dropdown renders its panel into its own container; tapping either one collapses the app
     * bar.
     */
    private void initDropDown() {
        mViewDataBinding.dropDownMenu.setFrameLayoutContainer(mViewDataBinding.filtersList);
        mViewDataBinding.dropDownMenu.setMenuAdapter(screenAdapter);
        mViewDataBinding.dropDownMenu.setOnClickListenerEx(() -> mViewDataBinding.appbarLayout.setExpanded(false));
        mViewDataBinding.custWantDropDownMenu.setFrameLayoutContainer(mViewDataBinding.custWantFiltersList);
        mViewDataBinding.custWantDropDownMenu.setMenuAdapter(custWantScreenAdapter);
        mViewDataBinding.custWantDropDownMenu.setOnClickListenerEx(() -> mViewDataBinding.appbarLayout.setExpanded(false));
    }

    /**
     * Builds the menu grid, sales-prize strip and both product lists, attaches load-more and
     * refresh handlers and the app-bar listener, then restores the saved offset and scroll
     * positions. reInit calls it again, creating new adapters over the same retained lists.
     */
    private void initList() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        mViewDataBinding.rvMenu.setLayoutManager(gridLayoutManager);
        menuAdapter = new MainMenuAdapter(menuList);
        mViewDataBinding.rvMenu.setAdapter(menuAdapter);
        LinearLayoutManager llm = new LinearLayoutManager(mContext);
        llm.setOrientation(RecyclerView.HORIZONTAL);
        mViewDataBinding.rvXsyj.setLayoutManager(llm);
        salesPrizeAdapter = new MainSalesPrizeAdapter(salesPrizeList);
        mViewDataBinding.rvXsyj.setAdapter(salesPrizeAdapter);
        // Without a branch the list starts with storeType 1; refreshBranchData sets the real type
        // once a branch is known.
        mAdapter = new MerchandiseListAdapter(merList, this, currBranch.get() == null ? 1 : currBranch.get().storeType);
        mViewDataBinding.list.setAdapter(mAdapter);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mViewDataBinding.list.setLayoutManager(mLayoutManager);
        mViewDataBinding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Both callbacks store the first visible position: currPos holds it 1-based for
                // the on-screen counter, scrollPosition keeps it 0-based so initList can scroll
                // back after the view is rebuilt.
                currPos.set((mLayoutManager.findFirstVisibleItemPosition() + 1) + "");
                scrollPosition = mLayoutManager.findFirstVisibleItemPosition();
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                currPos.set((mLayoutManager.findFirstVisibleItemPosition() + 1) + "");
                scrollPosition = mLayoutManager.findFirstVisibleItemPosition();
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // The customer list is a second MerchandiseListAdapter over custWantList, with store type
        // 1 and an extra true flag.
        custWantAdapter = new MerchandiseListAdapter(custWantList, this, 1, true);
        mViewDataBinding.custWantList.setAdapter(custWantAdapter);
        LinearLayoutManager llm2 = new LinearLayoutManager(mContext);
        mViewDataBinding.custWantList.setLayoutManager(llm2);
        mViewDataBinding.custWantList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Same position bookkeeping for the customer list, in custWantCurrPos and
                // custWantScrollPosition.
                custWantCurrPos.set((llm2.findFirstVisibleItemPosition() + 1) + "");
                custWantScrollPosition = llm2.findFirstVisibleItemPosition();
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                custWantCurrPos.set((llm2.findFirstVisibleItemPosition() + 1) + "");
                custWantScrollPosition = llm2.findFirstVisibleItemPosition();
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Load-more starts from the current hasMore flags, before any page has loaded.
        refreshLoadmoreState();
        // Load-more asks for the next page of whichever list is visible. getCustWantList advances
        // custWantPage only when a later page succeeds, so a failed load-more retries the same
        // page.
        mViewDataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (showCustWant.get()) {
                getCustWantList(custWantPage + 1);
            } else {
                getMerList(page + 1);
            }
        });
        mViewDataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshAll();
        });
        MainHeader header = new MainHeader(mContext);
        mViewDataBinding.refreshLayout.setRefreshHeader(header);
        // The offset listener is added on each initList call, including the one made from reInit
        // with a new binding.
        mViewDataBinding.appbarLayout.addOnOffsetChangedListener(mainOffsetListener);
        // offsetTopAndBottom shifts the bar by the last stored offset; a non-zero offset also
        // makes the back-to-top button visible.
        mViewDataBinding.appbarLayout.offsetTopAndBottom(appbarOffset);
        if (appbarOffset != 0 && mViewDataBinding.ivTop.getVisibility() == View.INVISIBLE) {
            mViewDataBinding.ivTop.setVisibility(View.VISIBLE);
        }
        // -1 means no saved position; refreshData and refreshCustWantData reset to it, so a fresh
        // load starts at the top.
        if (scrollPosition >= 0) {
            mViewDataBinding.list.scrollToPosition(scrollPosition);
        }
        if (custWantScrollPosition >= 0) {
            mViewDataBinding.custWantList.scrollToPosition(custWantScrollPosition);
        }
    }

    /**
     * Pull-to-refresh reloads the branch-specific parts only on self-shipper branches, and the
     * banner, main list and customer-list state for every branch.
     */
    private void refreshAll() {
        UmMobclickAgent.onEvent("Home_Refresh", AccountRepository.getInstance().getAccountFlagParams());
        if (isSelfShipper.get()) {
            initSalesPrize();
            refreshSetData();
            initFilter();
            getSalesChanceData();
        }
        initBanner();
        refreshData(false);
        refreshCustWantState();
    }

    /**
     * Resets the main dropdown to "全部" and composite sort, clears the stock toggle and refetches
     * categories. categoryList is cleared and refilled in place, so the adapter keeps the same
     * instance.
     */
    void initFilter() {
        screenAdapter.reset();
        categoryList.clear();
        MerClassifyResult.DataBean.ClassifyListBean all = new MerClassifyResult.DataBean.ClassifyListBean();
        all.typeId = "";
        all.typeName = "全部";
        categoryList.add(all);
        currCategory = all;
        currSort = new SortType("综合排序", "");
        // resetAll puts the indicator texts back to titleList.
        mViewDataBinding.dropDownMenu.resetAll(titleList);
        showStock.set(false);
        getCategory();
    }

    /**
     * Resets the customer dropdown to its defaults without loading; refreshCustWantState calls
     * refreshCustWantData right after it.
     */
    void initCustWantFilter() {
        custWantScreenAdapter.reset();
        custWantScreen = new SortType("客户常购清单（销量TOP50）", "1");
        custWantSort = new SortType("综合排序", "");
        mViewDataBinding.custWantDropDownMenu.resetAll(custWantTitleList);
        custWantShowStock.set(false);
    }

    /**
     * Picks the starting branch from the account's branchList. A saved branch still in the list
     * wins; if no branch has storeType 1, the first branch is used and saved; only when a
     * storeType 1 branch exists and the saved one is absent does it wait for a location fix.
     */
    private void initBranchInfo() {
        // The loading animator starts before branch selection; with no branches it is stopped
        // right away.
        mContext.startAnimator(false, null);
        if (AccountRepository.getInstance().getCurrentAccount() != null) {
            storeList = AccountRepository.getInstance().getCurrentAccount().branchList;
        }
        if (storeList != null && storeList.size() > 0) {
            if (containLocalBranch(BranchForCgiUtils.getLocalBranch())) {
                currBranch.set(BranchForCgiUtils.getLocalBranch());
                refreshBranchData();
            } else if (!containSelfBranch()) {
                currBranch.set(storeList.get(0));
                BranchForCgiUtils.putLocalBranch(currBranch.get());
                refreshBranchData();
            } else {
                getLocation();
            }
        } else {
            mContext.stopAnimator();
        }
    }

    /**
     * isSelfShipper is derived as storeType == 1 and gates most loads. The two cases differ only
     * in that self-shipper branches also load the sales-prize strip and, if not done yet, the
     * menus.
     */
    private void refreshBranchData() {
        if (currBranch.get() != null) {
            isSelfShipper.set(currBranch.get().storeType == 1);
            if (mAdapter != null) mAdapter.setStoreType(currBranch.get().storeType);
            if (isSelfShipper.get()) {
                initFilter();
                refreshData(false);
                initSalesPrize();
                initBanner();
                if (!isLoadSet) refreshSetData();
            } else {
                initFilter();
                initBanner();
                refreshData(false);
            }
            refreshSalesChanceState();
            refreshCustWantState();
        } else {
            // With no branch the loading animator is stopped so the screen does not remain busy.
            mContext.stopAnimator();
        }
    }

    /**
     * 刷新销售机会状态显示
     */
    private void refreshSalesChanceState() {
        // Sales chances apply only to inner accounts on self-shipper branches; old data is cleared
        // and loading shown before refetching.
        if (isInner.get() && isSelfShipper.get()) {
            showSalesChance.set(true);
            showSalesChanceLoading.set(true);
            salesChance.set(null);
            getSalesChanceData();
        } else {
            showSalesChance.set(false);
            salesChance.set(null);
        }
    }

    /**
     * 刷新客户常购显示
     */
    private void refreshCustWantState() {
        // The customer list needs an inner, bound account, a self-shipper branch and a chosen
        // customer. When any of these is missing and the title was showing, the title is hidden
        // and the view goes back to the main list.
        if (isInner.get() && isBindingErp.get() && isSelfShipper.get() && currCus.get() != null) {
            showCustWantTitle.set(true);
            initCustWantFilter();
            refreshCustWantData();
        } else {
            if (showCustWantTitle.get()) {
                showCustWantTitle.set(false);
                toggleShowCustWant(false);
            }
        }
    }

    /**
     * True when any branch in storeList has storeType 1; null entries are skipped.
     */
    private boolean containSelfBranch() {
        for (BranchModel branch : storeList) {
            if (branch != null && branch.storeType == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Matches on both branchId and storeType, so the same id under another store type does not
     * count; a null local branch gives false.
     */
    private boolean containLocalBranch(BranchModel local) {
        if (local == null) return false;
        for (BranchModel branch : storeList) {
            if (branch != null && branch.storeType == local.storeType && branch.branchId != null && branch.branchId.equals(local.branchId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the BranchModel from the account's own list that matches the server response, so the
     * branch saved afterwards is an entry of storeList; a null id returns null.
     */
    private BranchModel getMatchShipper(String branchId, int storeType) {
        if (branchId == null) return null;
        for (BranchModel branch : storeList) {
            if (branch != null && branchId.equals(branch.branchId) && storeType == branch.storeType) {
                return branch;
            }
        }
        return null;
    }

    private void closeBranch() {
        if (mBranchDisposable != null && !mBranchDisposable.isDisposed()) {
            mBranchDisposable.dispose();
        }
    }

    /**
     * Fetches categories for self-shipper branches and appends them after the "全部" entry that
     * initFilter put back; a missing list leaves that single entry.
     */
    public void getCategory() {
        if (currBranch.get() != null && isSelfShipper.get()) {
            closeCategory();
            mCategoryDisposable = MerchandiseRepository.getInstance().searchMerClassify(currBranch.get().branchId)
                    .subscribeOn(AppSchedulerProvider.getInstance().io())
                    .observeOn(AppSchedulerProvider.getInstance().ui())
                    .subscribe(merClassifyResult -> {
                        if (merClassifyResult != null && merClassifyResult.data != null && merClassifyResult.data.classifyList != null) {
                            categoryList.addAll(merClassifyResult.data.classifyList);
                        }
                    }, Throwable::printStackTrace);
        }
    }

    private void closeCategory() {
        if (mCategoryDisposable != null && !mCategoryDisposable.isDisposed()) {
            mCategoryDisposable.dispose();
        }
    }

    private void closeBannerDisposable() {
        if (mBannerDisposable != null && !mBannerDisposable.isDisposed()) {
            mBannerDisposable.dispose();
        }
    }

    /**
     * Starts a location request with a 5-second fallback. Whichever of the timeout and mListener
     * first finds isLocationBack false sets it and decides, and the other then does nothing; the
     * timeout path stops the client and uses setDefaultBranchData.
     */
    public void getLocation() {
        new Handler().postDelayed(() -> {
            if (!isLocationBack) {
                isLocationBack = true;
                LocationUtils.getInstance().stop();
                setDefaultBranchData();
            }
        }, 5000L);
        LocationUtils.getInstance().start();
    }

    /**
     * The same race for the customer flow. isMyCustLocation routes the result to goMyCustomer, and
     * isLocationBack is reset first so an earlier fix or timeout does not block this request.
     */
    public void getMyCustomerLocation() {
        isMyCustLocation = true;
        isLocationBack = false;
        new Handler().postDelayed(() -> {
            if (!isLocationBack) {
                isLocationBack = true;
                isMyCustLocation = false;
                LocationUtils.getInstance().stop();
                goMyCustomer();
            }
        }, 5000L);
        mContext.startAnimator(false, null);
        LocationUtils.getInstance().start();
    }

    /**
     * Registered in onStarted and unregistered in onPaused, so fixes are only received between
     * those calls.
     */
    @SuppressLint("StaticFieldLeak")
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            if (!isLocationBack) {
                isLocationBack = true;
                // Only GPS and network fix types are cached, with coordinates and ad code; any
                // other type, or a null location, takes the fallback path.
                if (bdLocation != null && (bdLocation.getLocType() == BDLocation.TypeGpsLocation || bdLocation.getLocType() == BDLocation.TypeNetWorkLocation)) {
                    LocationUtils.getInstance().setLocationCache(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()));
                    LocationUtils.getInstance().putLocationAdCode(bdLocation.getAdCode());
                    if (isMyCustLocation) {
                        goMyCustomer();
                    } else {
                        matchBrunch(bdLocation.getLatitude(), bdLocation.getLongitude());
                    }
                } else {
                    if (isMyCustLocation) {
                        goMyCustomer();
                    } else {
                        setDefaultBranchData();
                    }
                }
            }
            // Stops the location client whether or not this callback made the decision.
            LocationUtils.getInstance().stop();
        }
    };

    /**
     * Asks the server which branch matches the coordinates, passing the saved branch's id and
     * store type when one exists.
     */
    void matchBrunch(double lat, double lng) {
        closeBranch();
        mBranchDisposable = AccountRepository.getInstance().matchBranch(BranchForCgiUtils.getLocalBranch() != null ? BranchForCgiUtils.getLocalBranch().branchId : "", lat + "", lng + "", BranchForCgiUtils.getLocalBranch() != null ? BranchForCgiUtils.getLocalBranch().storeType : null)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(branchResponseResult -> {
                    if (branchResponseResult != null && branchResponseResult.code == 1 && branchResponseResult.data != null) {
                        // A match is accepted only if it is in storeList; it is then saved, so
                        // setDefaultBranchData keeps it.
                        BranchModel branchListBean = getMatchShipper(branchResponseResult.data.branchId, branchResponseResult.data.storeType);
                        if (branchListBean != null) {
                            BranchForCgiUtils.putLocalBranch(branchListBean);
                            currBranch.set(branchListBean);
                        }
                    }
                    // Both the success and error paths end in setDefaultBranchData, so branch data
                    // still loads when matching fails.
                    setDefaultBranchData();
                }, e -> {
                    e.printStackTrace();
                    setDefaultBranchData();
                });
    }

    /**
     * Uses the saved branch when storeList still contains it, otherwise the first branch, which is
     * then saved; with no branches currBranch is left unchanged before refreshBranchData runs.
     */
    private void setDefaultBranchData() {
        BranchModel def = BranchForCgiUtils.getLocalBranch();
        if (storeList != null && storeList.size() > 0) {
            if (containLocalBranch(def)) {
                currBranch.set(def);
            } else {
                currBranch.set(storeList.get(0));
                BranchForCgiUtils.putLocalBranch(currBranch.get());
            }
        }
        refreshBranchData();
    }

    public void getMerList(int page) {
        closeMerchandise();
    }

    private void updateSort(int count) {
        if (isNeedUpdateSort) {
            isNeedUpdateSort = false;
            if (count < 500) {
                if (sortList.size() == 3) {
                    sortList.add(2, new SortType("价格升序", "3"));
                    sortList.add(2, new SortType("价格降序", "2"));
                }
            } else {
                if (sortList.size() == 5) {
                    sortList.remove(sortList.size() - 2);
                    sortList.remove(sortList.size() - 2);
                }
            }
        }
    }

    private void startShowGuide() {
        showGuide = false;
        SPUtils.getInstance().put("shouldShowGuide", false);
        List<ShowCaseUtils.TipItem> items = new ArrayList<>();
        items.add(new ShowCaseUtils.TipItem(
                mViewDataBinding.ivGoOrderBig,
                "替客户报计划，请先点击这里",
                ShowcaseTooltip.Position.TOP
        ));
        items.add(new ShowCaseUtils.TipItem(
                mViewDataBinding.tvCusnameWhite,
                "然后选择需要报计划的客户",
                ShowcaseTooltip.Position.BOTTOM,
                view -> mViewDataBinding.appbarLayout.setExpanded(false, true)
        ));
        ShowCaseUtils.startMainSequentialShowCase(mContext, items, "mainGuide1" + System.currentTimeMillis(), (view, position) -> {
            if (position == 0) {
                mViewDataBinding.ivGoOrderBig.setVisibility(View.VISIBLE);
            }
        }, (view, position) -> {
            if (position == 1) {
                startShowGuide2();
            }
        }, true);
    }

    private void startShowGuide2() {
        List<ShowCaseUtils.TipItem> items = new ArrayList<>();
        if (mViewDataBinding.list.getChildCount() > 0 && mViewDataBinding.list.getChildAt(0) != null
                && mViewDataBinding.list.getChildAt(0).findViewById(R.id.iv_mer_addcart) != null) {
            items.add(new ShowCaseUtils.TipItem(
                    mViewDataBinding.list.getChildAt(0).findViewById(R.id.iv_mer_addcart),
                    "然后选择客户需要的品种",
                    ShowcaseTooltip.Position.BOTTOM
            ));
        } else {
            items.add(new ShowCaseUtils.TipItem(
                    mViewDataBinding.tvSearchMerWhite,
                    "然后选择客户需要的品种",
                    ShowcaseTooltip.Position.BOTTOM
            ));
        }
        if (mContext instanceof MainActivity) {
            TabWidget tabWidget = (TabWidget) mContext.findViewById(android.R.id.tabs);
            if (tabWidget.getChildCount() > 1 && tabWidget.getChildTabViewAt(1) != null) {
                items.add(new ShowCaseUtils.TipItem(
                        tabWidget.getChildTabViewAt(1),
                        "最后，进入购物车提交客户需求",
                        ShowcaseTooltip.Position.TOP
                ));
            }
        }
        ShowCaseUtils.startMainSequentialShowCase(mContext, items, "mainGuide2" + System.currentTimeMillis(), null, (view, position) -> {
            if (position == 1) {
                RxBusManager.getInstance().post(new MainGuideEvent(false));
            }
        }, false);
    }

    /**
     * Opens branch selection with a top-enter transition; refreshStore reacts to the branch saved
     * there.
     */
    public void toggleBranch() {
        ARouter.getInstance()
                .build("/activity/storeSel")
                .withTransition(R.anim.activity_top_enter, R.anim.activity_hold)
                .navigation(mContext);
    }

    /**
     * Expands or collapses the panel's bottom part over 150 ms, choosing by height: 0 means
     * collapsed. isToggleSjkbbAnim ignores further taps until the onEnd callback clears it.
     */
    public void toggleSjkb() {
        if (isToggleSjkbbAnim) return;
        View v = null;
        // The checks run in order, so when several account flags are true the later one wins:
        // partner over outer over inner.
        if (isInner.get()) {
            v = mViewDataBinding.flSjmbBottomInner;
        }
        if (isOutter.get()) {
            v = mViewDataBinding.flSjmbBottomOutter;
        }
        if (isPartner.get()) {
            v = mViewDataBinding.flSjmbBottomPartner;
        }
        // Nothing happens when no account flag is set or the chosen view is not visible.
        if (v == null || v.getVisibility() != View.VISIBLE) return;
        if (v.getHeight() == 0) {
            isToggleSjkbbAnim = true;
            YoYo.with(new MainSjkbRotate0Animator()).duration(150L).playOn(mViewDataBinding.ivSjkbArr);
            YoYo.with(new MainSjkbExpandAnimator())
                    .duration(150L)
                    .onEnd(animator -> {
                        isToggleSjkbbAnim = false;
                        isSjkbBottomShow = true;
                    })
                    .playOn(v);
            UmMobclickAgent.onEvent("Home_Databoard_Expansion", AccountRepository.getInstance().getAccountFlagParams());
        } else {
            isToggleSjkbbAnim = true;
            YoYo.with(new MainSjkbRotate180Animator()).duration(150L).playOn(mViewDataBinding.ivSjkbArr);
            YoYo.with(new MainSjkbCollpaseAnimator())
                    .duration(150L)
                    .onEnd(animator -> {
                        isToggleSjkbbAnim = false;
                        isSjkbBottomShow = false;
                    })
                    .playOn(v);
        }
    }

    /**
     * Restores an expanded bottom part on a rebuilt view without animation: the arrow is rotated
     * 180 degrees about its centre and the container set to 77dp. It does nothing unless the part
     * was expanded and the panel is shown.
     */
    public void resetSjkbShow() {
        if (isSjkbBottomShow && showSjkb.get()) {
            View v = null;
            if (isInner.get()) {
                v = mViewDataBinding.flSjmbBottomInner;
            }
            if (isOutter.get()) {
                v = mViewDataBinding.flSjmbBottomOutter;
            }
            if (isPartner.get()) {
                v = mViewDataBinding.flSjmbBottomPartner;
            }
            if (v == null || v.getVisibility() != View.VISIBLE) return;
            mViewDataBinding.ivSjkbArr.setPivotX(0.5f * mViewDataBinding.ivSjkbArr.getWidth());
            mViewDataBinding.ivSjkbArr.setPivotY(0.5f * mViewDataBinding.ivSjkbArr.getHeight());
            mViewDataBinding.ivSjkbArr.setRotation(180f);
            v.getLayoutParams().height = SizeUtils.dp2px(77f);
            v.requestLayout();
        }
    }

    /**
     * Opens a different analysis route per account type, checking inner first, then outer, then
     * partner.
     */
    public void goWdyj() {
        UmMobclickAgent.onEvent("Home_Databoard_Entry", AccountRepository.getInstance().getAccountFlagParams());
        UMengTrackingTool.getInstance().pushSalesboardClick();
        if (isInner.get()) {
            ARouter.getInstance()
                    .build("/activity/myanalysis")
                    .navigation();
        } else if (isOutter.get()) {
            ARouter.getInstance()
                    .build("/activity/MyNewOuterPerformance")
                    .navigation();
        } else if (isPartner.get()) {
            ARouter.getInstance()
                    .build("/activity/mypartneranalysis")
                    .navigation();
        }
    }

    /**
     * Opens the help document of the panel matching each true account flag, when that panel has a
     * non-empty helpDoc.
     */
    public void goZbdy() {
        if (panelData.get() != null) {
            if (isInner.get() && panelData.get().innerUserPanel != null && !StringUtils.isEmpty(panelData.get().innerUserPanel.helpDoc)) {
                UmMobclickAgent.onEvent("Home_IndicatorDefinition", AccountRepository.getInstance().getAccountFlagParams());
                ARouter.getInstance()
                        .build("/activity/webview")
                        .withString("title", "指标定义")
                        .withString("url", panelData.get().innerUserPanel.helpDoc)
                        .navigation(mContext);
            }
            if (isOutter.get() && panelData.get().factoryUserPanel != null && !StringUtils.isEmpty(panelData.get().factoryUserPanel.helpDoc)) {
                UmMobclickAgent.onEvent("Home_IndicatorDefinition", AccountRepository.getInstance().getAccountFlagParams());
                ARouter.getInstance()
                        .build("/activity/webview")
                        .withString("title", "指标定义")
                        .withString("url", panelData.get().factoryUserPanel.helpDoc)
                        .navigation(mContext);
            }
            if (isPartner.get() && panelData.get().partnerUserPanel != null && !StringUtils.isEmpty(panelData.get().partnerUserPanel.helpDoc)) {
                UmMobclickAgent.onEvent("Home_IndicatorDefinition", AccountRepository.getInstance().getAccountFlagParams());
                ARouter.getInstance()
                        .build("/activity/webview")
                        .withString("title", "指标定义")
                        .withString("url", panelData.get().partnerUserPanel.helpDoc)
                        .navigation(mContext);
            }
        }
    }

    /**
     * Inner accounts go to account binding; every other account goes to adding a customer.
     */
    public void goSjmbEmpty() {
        if (isInner.get()) {
            ARouter.getInstance()
                    .build("/activity/BindingErpAccount")
                    .navigation();
        } else {
            ARouter.getInstance()
                    .build("/activity/AddCustByExternalActivity")
                    .navigation();
        }
    }

    public void toCapture() {
        ARouter.getInstance()
                .build("/activity/capture")
                .navigation();
        UMengTrackingTool.getInstance().pushGoScan();
    }

    /**
     * Blocked by the binding alert while isInnerBindErpAccount is true.
     */
    public void goPzjl() {
        if (AccountRepository.getInstance().isInnerBindErpAccount()) {
            openErpBindingAlert();
            return;
        }
        ARouter.getInstance()
                .build("/activity/productBonusPointsList")
                .navigation();
    }

    public void goTop100() {
        if (AccountRepository.getInstance().isInnerBindErpAccount()) {
            openErpBindingAlert();
            return;
        }
        ARouter.getInstance()
                .build("/activity/top100")
                .navigation();
    }

    /**
     * Passes 0 to getSalesPrizeParams, so the map carries no position for this entry.
     */
    public void goXsyj() {
        UmMobclickAgent.onEvent("Home_SalesAwards_More", getSalesPrizeParams(0));
        UMengTrackingTool.getInstance().pushSalesawardMoreclick();
        ARouter.getInstance()
                .build("/activity/SalesBonus")
                .navigation(mContext);
    }

    /**
     * A type 1 dialog whose positive button routes to the binding page; the negative button only
     * closes it.
     */
    private void openErpBindingAlert() {
        DialogUtils.DialogParams params = new DialogUtils.DialogParams();
        params.type = 1;
        params.title = "提示";
        params.content = "您还未绑定ERP系统账号，或绑定的账号已失效";
        params.negative = "取消";
        params.positive = "去绑定";
        params.globalListener = new SimpleDialogClickListener() {
            @Override
            public void clickNormalPositive() {
                ARouter.getInstance()
                        .build("/activity/BindingErpAccount")
                        .navigation();
            }
        };
        DialogUtils.openDialog(mContext, params);
    }

    /**
     * Holds the system LocationManager fetched by goCusMap and checkMyCustomer.
     */
    LocationManager lm;

    /**
     * With a provider enabled it asks for both location permissions. If they are refused or the
     * request errors, a cached location still opens the map, else the no-location dialog appears;
     * with both providers off only the cache is consulted.
     */
    public void goCusMap() {
        lm = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        //网络定位是否可用
        boolean network = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        //只要有一方可以用，就触发定位服务
        if (gps || network) {
            permissionsDisposable = rxPermissions
                    .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe(granted -> {
                        if (granted) {
                            ARouter.getInstance()
                                    .build("/activity/newCustMap")
                                    .navigation();
                        } else {
                            if (LocationUtils.getInstance().getLocationCache() != null) {
                                ARouter.getInstance()
                                        .build("/activity/newCustMap")
                                        .navigation();
                            } else {
                                showNoLocationDialog();
                            }
                        }
                    }, e -> {
                        e.printStackTrace();
                        if (LocationUtils.getInstance().getLocationCache() != null) {
                            ARouter.getInstance()
                                    .build("/activity/newCustMap")
                                    .navigation();
                        } else {
                            showNoLocationDialog();
                        }
                    });
        } else {
            if (LocationUtils.getInstance().getLocationCache() != null) {
                ARouter.getInstance()
                        .build("/activity/newCustMap")
                        .navigation();
            } else {
                showNoLocationDialog();
            }
        }
    }

    private void closePermissions() {
        if (permissionsDisposable != null && !permissionsDisposable.isDisposed()) {
            permissionsDisposable.dispose();
        }
    }

    /**
     * The inner customer path needs binding first; the external path skips that check. The rest
     * follows goCusMap, except that a grant starts a fresh fix through getMyCustomerLocation
     * before navigating.
     */
    public void checkMyCustomer() {
        if ("/activity/myCustomers".equals(myCustPath) && AccountRepository.getInstance().isInnerBindErpAccount()) {
            openErpBindingAlert();
            return;
        }
        lm = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        //网络定位是否可用
        boolean network = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        //只要有一方可以用，就触发定位服务
        if (gps || network) {
            permissionsDisposable = rxPermissions
                    .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe(granted -> {
                        if (granted) {
                            getMyCustomerLocation();
                        } else {
                            if (LocationUtils.getInstance().getLocationCache() != null) {
                                goMyCustomer();
                            } else {
                                showNoLocationDialog();
                            }
                        }
                    }, e -> {
                        e.printStackTrace();
                        if (LocationUtils.getInstance().getLocationCache() != null) {
                            goMyCustomer();
                        } else {
                            showNoLocationDialog();
                        }
                    });
        } else {
            if (LocationUtils.getInstance().getLocationCache() != null) {
                goMyCustomer();
            } else {
                showNoLocationDialog();
            }
        }
    }

    /**
     * Stops the animator started by getMyCustomerLocation and clears isMyCustLocation. It
     * navigates only when myCustPath is set and a cached location exists, centring the search on
     * that location.
     */
    public void goMyCustomer() {
        mContext.stopAnimator();
        isMyCustLocation = false;
        if (LocationUtils.getInstance().getLocationCache() == null) {
            ToastUtils.showShort("无定位信息");
        }
        if (!StringUtils.isEmpty(myCustPath) && LocationUtils.getInstance().getLocationCache() != null) {
            ISearchCustomersQuery.QueryParams queryParams = new ISearchCustomersQuery.QueryParams();
            queryParams.centerLat = LocationUtils.getInstance().getLocationCache().latitude + "";
            queryParams.centerLng = LocationUtils.getInstance().getLocationCache().longitude + "";

            ARouter.getInstance()
                    .build(myCustPath)
                    .withInt("pageType", 1)
                    .withString("areaName", null)
                    .withParcelable("params", queryParams)
                    .navigation();
        }
    }

    /**
     * Shown when neither a provider nor a cached location is available.
     */
    private void showNoLocationDialog() {
        DialogUtils.alert(mContext, "定位服务未开启", "请在系统设置中开启定位服务", "确定");
    }

    /**
     * Loads banner slides into Fresco SimpleDraweeView instances with rounded corners and a
     * placeholder drawable.
     */
    public class GlideImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // path must be a String, one of the banner urls; it goes through
            // FrescoHelper.valiImageUrl before being parsed into a Uri.
            imageView.setImageURI(Uri.parse(FrescoHelper.valiImageUrl((String) path)));
        }

        @Override
        public ImageView createImageView(Context context) {
            SimpleDraweeView simpleDraweeView = new SimpleDraweeView(context);

            RoundingParams roundingParams = new RoundingParams();
            // Fresco's RoundingParams takes the corner radius in pixels.
            roundingParams.setCornersRadius(9);//这里设置成带圆角的矩形图片了
            GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(mContext.getResources());
            GenericDraweeHierarchy hierarchy = builder.build();
            hierarchy.setRoundingParams(roundingParams);
            hierarchy.setPlaceholderImage(R.drawable.banner_zw);
            simpleDraweeView.setHierarchy(hierarchy);
            return simpleDraweeView;
        }
    }

    private void closeMerchandise() {
        if (mMerchandiseDisposable != null && !mMerchandiseDisposable.isDisposed()) {
            mMerchandiseDisposable.dispose();
        }
    }

    private void closeCustWantDisposable() {
        if (custWantDisposable != null && !custWantDisposable.isDisposed()) {
            custWantDisposable.dispose();
        }
    }

    private void closeMobileCommerce() {
        if (mMobileCommerceDisposable != null && !mMobileCommerceDisposable.isDisposed()) {
            mMobileCommerceDisposable.dispose();
        }
    }

    /**
     * Collapses the bar, closes the dropdown and reloads the main list with isScreenEvent true, so
     * the stock choice is tracked with the current filters.
     */
    public void toggleShowStock(boolean checked) {
        mViewDataBinding.appbarLayout.setExpanded(false);
        mViewDataBinding.dropDownMenu.close();
        showStock.set(checked);
        mContext.startAnimator(false, null);
        refreshData(true);
    }

    /**
     * The same for the customer list, which has no filter tracking.
     */
    public void toggleCustWantShowStock(boolean checked) {
        mViewDataBinding.appbarLayout.setExpanded(false);
        mViewDataBinding.custWantDropDownMenu.close();
        custWantShowStock.set(checked);
        mContext.startAnimator(false, null);
        refreshCustWantData();
    }

    /**
     * Resets main-list state before asking for page 1: flags cleared, list emptied in place,
     * load-more recomputed, saved scroll cleared.
     */
    public void refreshData(boolean isScreenEvent) {
        showEmpty.set(false);
        hasData.set(false);
        showError.set(false);
        hasMore = false;
        merList.clear();
        mAdapter.setNewData(merList);
        refreshLoadmoreState();
        scrollPosition = -1;
        page = 1;
        if (isScreenEvent) {
            // A missing category or sort is tracked as its default title; stock is sent as "1" or
            // "0".
            UMengTrackingTool.getInstance().pushMainProductFilter(currCategory != null ? currCategory.typeName : "全部", currSort != null ? currSort.title : "综合排序", showStock.get() ? "1" : "0");
        }
        getMerList(page);
    }

    /**
     * Customer-list counterpart of refreshData. custWantList must be cleared first because
     * getCustWantList appends every page it receives to it.
     */
    public void refreshCustWantData() {
        showCustWantEmpty.set(false);
        custWantHasData.set(false);
        custWantB2bTip.set(false);
        showCustWantError.set(false);
        custWantHasMore = false;
        custWantList.clear();
        custWantAdapter.setNewData(custWantList);
        refreshLoadmoreState();
        custWantScrollPosition = -1;
        custWantPage = 1;
        getCustWantList(custWantPage);
    }

    /**
     * Opens product search for the current customer and drops any deferred add-cart item.
     */
    public void goSearchMer() {
        UmMobclickAgent.onEvent("MerSearch");
        ARouter.getInstance()
                .build("/activity/merchandiseSearch")
                .withString("custId", currCus.get() == null ? null : currCus.get().custId)
                .withBoolean("isResult", false)
                .navigation();
        clickItem = null;
    }

    /**
     * Current main-list filters, written by init, initFilter and onFilterDone and read by reInit
     * to restore indicator text.
     */
    MerClassifyResult.DataBean.ClassifyListBean currCategory;
    SortType currSort;

    /**
     * Reads the selection from the FilterUrl singleton rather than the parameters: position 0 is
     * category, 1 is sort. Picking "全部" or "综合排序" shows the default title in the indicator.
     */
    @Override
    public void onFilterDone(int position, String positionTitle, String urlValue) {
        mViewDataBinding.dropDownMenu.close();
        if (FilterUrl.instance().position == 0) {
            if ("全部".equals(FilterUrl.instance().positionTitle)) {
                mViewDataBinding.dropDownMenu.setPositionIndicatorText(FilterUrl.instance().position, titleList[0]);
            } else {
                mViewDataBinding.dropDownMenu.setPositionIndicatorText(FilterUrl.instance().position, FilterUrl.instance().positionTitle);
            }
            currCategory = new MerClassifyResult.DataBean.ClassifyListBean();
            currCategory.typeName = FilterUrl.instance().positionTitle;
            // The category id comes from FilterUrl's singleListPosition.
            currCategory.typeId = FilterUrl.instance().singleListPosition;
            mContext.startAnimator(false, null);
            refreshData(true);
        } else if (FilterUrl.instance().position == 1) {
            if ("综合排序".equals(FilterUrl.instance().positionTitle)) {
                mViewDataBinding.dropDownMenu.setPositionIndicatorText(FilterUrl.instance().position, titleList[1]);
            } else {
                mViewDataBinding.dropDownMenu.setPositionIndicatorText(FilterUrl.instance().position, FilterUrl.instance().positionTitle);
            }
            // The chosen sort's value also comes from singleListPosition.
            currSort = new SortType(FilterUrl.instance().positionTitle, FilterUrl.instance().singleListPosition);
            mContext.startAnimator(false, null);
            refreshData(true);
        }
    }

    /**
     * Scrolls both lists to the start and expands the bar; the back-to-top button is hidden
     * directly.
     */
    public void scrollTop(boolean isNeedTrack) {
        if (isNeedTrack) {
            UMengTrackingTool.getInstance().pushBackTopButton();
        }
        mViewDataBinding.list.scrollToPosition(0);
        mViewDataBinding.custWantList.scrollToPosition(0);
        mViewDataBinding.appbarLayout.setExpanded(true);
        mViewDataBinding.ivTop.setVisibility(View.INVISIBLE);
    }

    /**
     * Default indicator titles: index 0 for category, index 1 for sort.
     */
    String[] titleList = {"分类", "综合"};

    MerScreenAdapter screenAdapter;

    /**
     * The account's branch list, set in initBranchInfo; every branch lookup searches it.
     */
    public List<BranchModel> storeList;
    private MerchandiseListAdapter mAdapter;
    private MerchandiseListAdapter custWantAdapter;
    /**
     * Backing list of mAdapter, cleared in place by refreshData.
     */
    List<MerchandiseModel> merList = new ArrayList<>();

    List<MerClassifyResult.DataBean.ClassifyListBean> categoryList = new ArrayList<>();
    /**
     * Filled once in init with three sorts; refreshBranchCust, refreshStore and refreshCust trim
     * it back from five entries to three.
     */
    List<SortType> sortList = new ArrayList<>();
    public ObservableField<Boolean> showStock = new ObservableField<>(false);
    /**
     * Page number of the main list; refreshData resets it to 1.
     */
    int page = 1;
    private Disposable mMerchandiseDisposable;

    private Disposable mCategoryDisposable;
    private Disposable mBannerDisposable;
    private Disposable panelDisposable;
    private Disposable salesPrizeDisposable;
    private Disposable custClueDisposable;

    /**
     * Current branch and customer; most requests read them, so they must be set before those
     * requests run.
     */
    public ObservableField<BranchModel> currBranch = new ObservableField<>();
    public ObservableField<CustomerSerachResult.DataBean.SalesManCustListBean> currCus = new ObservableField<>();
    public ObservableField<String> currPos = new ObservableField<>();
    public ObservableField<String> totalCount = new ObservableField<>();
    public ObservableField<Boolean> hasData = new ObservableField<>(false);
    public ObservableField<Boolean> showEmpty = new ObservableField<>(false);
    public ObservableField<Boolean> showError = new ObservableField<>(false);
    public ObservableField<Boolean> showBanner = new ObservableField<>(false);

    /**
     * Last vertical offset seen by mainOffsetListener, reapplied by initList.
     */
    int appbarOffset = 0;
    /**
     * First visible positions of the two lists, -1 when none is saved.
     */
    int scrollPosition = -1;
    int custWantScrollPosition = -1;
    boolean hasMore = false;
    boolean custWantHasMore = false;

    List<BannerSourcesResult.BannerBean> bannerSources = new ArrayList<>();
    private Map<String, String> menuParams;
    private Map<String, String> bannerParams;
    private Map<String, String> salesPrizeParams;
    private Map<String, String> addcartParams;
    /**
     * Count of loaded banners, used for Number in banner analytics.
     */
    private int bannerSize;

    private Disposable menuDisposable;
    /**
     * Starts with eight placeholders and is replaced by the server list in refreshSetData.
     */
    List<MenuModel> menuList = new ArrayList<>();
    private MainMenuAdapter menuAdapter;

    List<SalesBonusResult.DataBean.SaleAwardListBean> salesPrizeList = new ArrayList<>();
    private MainSalesPrizeAdapter salesPrizeAdapter;

    public ObservableField<String> explainAddress = new ObservableField<>();

    public ObservableField<Boolean> showSjkbEmpty = new ObservableField<>(false);
    public ObservableField<Boolean> showSjkb = new ObservableField<>(false);
    public ObservableField<Boolean> showSjkbLoading = new ObservableField<>(true);
    public ObservableField<Boolean> isInner = new ObservableField<>(false);
    public ObservableField<Boolean> isOutter = new ObservableField<>(false);
    public ObservableField<Boolean> isPartner = new ObservableField<>(false);

    public ObservableField<Boolean> isBindingErp = new ObservableField<>(false);
    public ObservableField<Boolean> isSelfShipper = new ObservableField<>(false);
    public ObservableField<MainSaleDataPanelResult.DataBean> panelData = new ObservableField<>();
    /**
     * Routes a location result to goMyCustomer instead of branch matching.
     */
    boolean isMyCustLocation = false;
    boolean isLoadSet = false;
    /**
     * Menu route chosen for the customer page, either the inner or the external path.
     */
    String myCustPath;

    public ObservableField<Boolean> showXsyj = new ObservableField<>(false);

    public ObservableField<Boolean> showSalesChance = new ObservableField<>(false);
    public ObservableField<Boolean> showSalesChanceLoading = new ObservableField<>(true);
    public ObservableField<SalesChanceResult.DataBean> salesChance = new ObservableField<>();
    public ObservableField<Boolean> showGoOrder = new ObservableField<>(false);
    public ObservableField<Boolean> showGoOrderBig = new ObservableField<>(false);
    /**
     * True while a go-order slide animation runs, so further offset changes do not start another.
     */
    boolean isOrderAmin = false;
    /**
     * isNeedScroll requests the one-shot scroll in mainOffsetListener; isXsyjLoaded marks that the
     * sales-prize request has finished, so the scroll height can account for that strip.
     */
    boolean isNeedScroll = false;
    boolean isXsyjLoaded = false;

    private Disposable mMobileCommerceDisposable;
    private Disposable mBranchDisposable;
    boolean isNeedUpdateSort = false;

    public ObservableField<Boolean> showCustWantTitle = new ObservableField<>(false);
    public ObservableField<Boolean> showCustWant = new ObservableField<>(false);
    public ObservableField<Boolean> showCustWantEmpty = new ObservableField<>(false);
    public ObservableField<Boolean> showCustWantError = new ObservableField<>(false);
    public ObservableField<Boolean> showCustWantTip = new ObservableField<>(false);
    public ObservableField<Boolean> custWantHasData = new ObservableField<>(false);
    public ObservableField<Boolean> custWantB2bTip = new ObservableField<>(false);
    public ObservableField<String> custWantCurrPos = new ObservableField<>();
    public ObservableField<String> custWantTotalCount = new ObservableField<>();
    List<MerchandiseModel> custWantList = new ArrayList<>();
    /**
     * Current customer-list screen and sort; their value fields go into the request.
     */
    SortType custWantScreen;
    List<SortType> custWantScreenList = new ArrayList<>();
    SortType custWantSort;
    List<SortType> custWantSortList = new ArrayList<>();
    public ObservableField<Boolean> custWantShowStock = new ObservableField<>(false);
    /**
     * Page number of the customer list; it advances only when a later page succeeds.
     */
    int custWantPage = 1;
    /**
     * Default customer indicator titles; a screen title containing "客户常购清单" is shown as index 0.
     */
    String[] custWantTitleList = {"客户常购清单", "综合"};
    private Disposable custWantDisposable;
    CustWantScreenAdapter custWantScreenAdapter;
    /**
     * showGuide mirrors the stored flag read in init; showGuide61800 stays true until the menu
     * guide has been attempted.
     */
    boolean showGuide = false;
    boolean showGuide61800 = false;
    /**
     * Animation lock and expanded state of the panel's bottom part, shared by toggleSjkb and
     * resetSjkbShow.
     */
    private boolean isToggleSjkbbAnim = false;
    private boolean isSjkbBottomShow = false;
    /**
     * Set by whichever of the location callback and the 5-second timeout decides first.
     */
    boolean isLocationBack = false;

    /**
     * The location listener is attached when the fragment starts.
     */
    @Override
    public void onStarted() {
        LocationUtils.getInstance().registerListener(mListener);//注册监听函数
    }

    /**
     * Pausing detaches the listener and stops the client, so no fix arrives while paused.
     */
    @Override
    public void onPaused() {
        LocationUtils.getInstance().unregisterListener(mListener);
        LocationUtils.getInstance().stop();
    }

    /**
     * Stopping closes the main dropdown.
     */
    @Override
    public void onStopped() {
        mViewDataBinding.dropDownMenu.close();
    }

    /**
     * Runs on every app-bar offset change: it performs a pending one-shot scroll, fades the header
     * views, posts the header alpha, gates pull-to-refresh and picks which go-order button shows.
     */
    AppBarLayout.OnOffsetChangedListener mainOffsetListener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            // The scroll fires only at full expansion with both flags set, e.g. after refreshCust
            // sets isNeedScroll and initSalesPrize's doFinally sets isXsyjLoaded. The tag "cancel"
            // is set here and cleared by the next call that takes the other path.
            if (verticalOffset == 0 && isNeedScroll && isXsyjLoaded) {
                appBarLayout.setTag("cancel");
                // Scroll height is the bar height minus 88dp, and with the strip visible a further
                // 153dp (65 + 88) plus the strip title's height. For a 900px bar at 3x density
                // that is 900 - 264 = 636px without the strip.
                int originH = mViewDataBinding.appbarLayout.getMeasuredHeight() - SizeUtils.dp2px(88f);
                if (showXsyj.get()) {
                    originH -= (SizeUtils.dp2px(65f + 88f) + mViewDataBinding.llXsyjTitle.getMeasuredHeight());
                }
                CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior();
                if (behavior != null) {
                    // Passing originH as a non-touch nested pre-scroll lets the behavior move the
                    // bar by up to that amount, as if the list had been dragged.
                    behavior.onNestedPreScroll(mViewDataBinding.coordinator, appBarLayout, mViewDataBinding.refreshLayout, 0, originH, new int[]{0, 0}, ViewCompat.TYPE_NON_TOUCH);
                }
                // Clearing both flags makes the scroll one-shot, and the early return skips the
                // alpha work for this call.
                isNeedScroll = false;
                isXsyjLoaded = false;
                return;
            } else {
                mViewDataBinding.appbarLayout.setTag(null);
            }
            int abs = Math.abs(verticalOffset);
            // offset is the fade distance: 100dp on self-shipper branches, 36dp otherwise.
            int offset = SizeUtils.dp2px(isSelfShipper.get() ? 100f : 36f);
            if (abs > offset) {
                mViewDataBinding.tvBranchname.setAlpha(1f);
                mViewDataBinding.tvBranchnameWhite.setAlpha(0f);
                mViewDataBinding.ivGoScan.setAlpha(1f);
                mViewDataBinding.ivGoScanWhite.setAlpha(0f);
                mViewDataBinding.tvSearchMer.setAlpha(1f);
                mViewDataBinding.tvSearchMerWhite.setAlpha(0f);
                mViewDataBinding.tvCusname.setAlpha(1f);
                mViewDataBinding.tvCusnameWhite.setAlpha(0f);
                mViewDataBinding.ivMainSwitchCus.setAlpha(1f);
                mViewDataBinding.ivMainSwitchCusWhite.setAlpha(0f);
                mViewDataBinding.ivBg.setAlpha(0f);
            } else if (abs > 0) {
                // alpha falls linearly from 1 to 0 across the fade distance: with offset 300px and
                // abs 75px, alpha = 225/300 = 0.75, so the plain views sit at 0.25 and the *White
                // views and ivBg at 0.75.
                float alpha = ((float) (offset - abs)) / offset;
                mViewDataBinding.tvBranchname.setAlpha(1 - alpha);
                mViewDataBinding.tvBranchnameWhite.setAlpha(alpha);
                mViewDataBinding.ivGoScan.setAlpha(1 - alpha);
                mViewDataBinding.ivGoScanWhite.setAlpha(alpha);
                mViewDataBinding.tvSearchMer.setAlpha(1 - alpha);
                mViewDataBinding.tvSearchMerWhite.setAlpha(alpha);
                mViewDataBinding.tvCusname.setAlpha(1 - alpha);
                mViewDataBinding.tvCusnameWhite.setAlpha(alpha);
                mViewDataBinding.ivMainSwitchCus.setAlpha(1 - alpha);
                mViewDataBinding.ivMainSwitchCusWhite.setAlpha(alpha);
                mViewDataBinding.ivBg.setAlpha(alpha);
            } else {
                mViewDataBinding.tvBranchname.setAlpha(0f);
                mViewDataBinding.tvBranchnameWhite.setAlpha(1f);
                mViewDataBinding.ivGoScan.setAlpha(0f);
                mViewDataBinding.ivGoScanWhite.setAlpha(1f);
                mViewDataBinding.tvSearchMer.setAlpha(0f);
                mViewDataBinding.tvSearchMerWhite.setAlpha(1f);
                mViewDataBinding.tvCusname.setAlpha(0f);
                mViewDataBinding.tvCusnameWhite.setAlpha(1f);
                mViewDataBinding.ivMainSwitchCus.setAlpha(0f);
                mViewDataBinding.ivMainSwitchCusWhite.setAlpha(1f);
                mViewDataBinding.ivBg.setAlpha(1f);
            }
            // Other screens receive ivBg's alpha, which is 1 when the header is fully expanded and
            // 0 past the fade distance.
            RxBusManager.getInstance().post(new MainTopAlphaEvent(mViewDataBinding.ivBg.getAlpha()));
            appbarOffset = verticalOffset;
            // At full expansion the back-to-top button is hidden after 100 ms and pull-to-refresh
            // is enabled; any other offset disables refresh.
            if (verticalOffset == 0) {
                mDelayHandler.sendEmptyMessageDelayed(MSG_DELAY_TIME, 100);
                mViewDataBinding.refreshLayout.setEnableRefresh(true);
            } else {
                mViewDataBinding.refreshLayout.setEnableRefresh(false);
            }
            // Self-shipper branches choose between the big and small go-order buttons by how far
            // the bar has collapsed; other branches hide both.
            if (isSelfShipper.get()) {
                int expandLimit = SizeUtils.dp2px(120);
                int collapseLimit = SizeUtils.dp2px(25);
                // expandLimit starts at 120dp but is raised to minExpand when the bar height plus
                // 150dp exceeds the refresh layout's height by more than that.
                int minExpand = appBarLayout.getMeasuredHeight() + SizeUtils.dp2px(65f + 85f) - mViewDataBinding.refreshLayout.getMeasuredHeight();
                if (minExpand > expandLimit) expandLimit = minExpand;
                // Below 25dp the big button shows; from there up to expandLimit the small one;
                // beyond that neither. Slide animations run only when switching from the other
                // button, otherwise the flags are set directly.
                if (abs < collapseLimit) {
                    if (!isOrderAmin) {
                        if (showGoOrder.get() && !showGoOrderBig.get()) {
                            isOrderAmin = true;
                            YoYo.with(Techniques.SlideInRight)
                                    .onStart(animator -> showGoOrderBig.set(true))
                                    .duration(300L)
                                    .playOn(mViewDataBinding.ivGoOrderBig);
                            YoYo.with(new MainGoOrderSlideLeftAnimator())
                                    .onEnd(animator -> {
                                        showGoOrder.set(false);
                                        isOrderAmin = false;
                                    })
                                    .duration(300L)
                                    .playOn(mViewDataBinding.ivGoOrder);
                        } else {
                            showGoOrderBig.set(true);
                            showGoOrder.set(false);
                        }
                    }
                } else if (abs < expandLimit) {
                    // Reverse switch: the big button slides out and the small one slides in;
                    // isOrderAmin clears when the small one finishes.
                    if (!isOrderAmin) {
                        if (showGoOrderBig.get() && !showGoOrder.get()) {
                            isOrderAmin = true;
                            YoYo.with(Techniques.SlideOutRight)
                                    .onEnd(animator -> showGoOrderBig.set(false))
                                    .duration(300L)
                                    .playOn(mViewDataBinding.ivGoOrderBig);
                            YoYo.with(new MainGoOrderSlideRightAnimator())
                                    .onStart(animatorStart -> showGoOrder.set(true))
                                    .onEnd(animatorEnd -> isOrderAmin = false)
                                    .duration(300L)
                                    .playOn(mViewDataBinding.ivGoOrder);
                        } else {
                            showGoOrder.set(true);
                            showGoOrderBig.set(false);
                        }
                    }
                } else {
                    showGoOrder.set(false);
                    showGoOrderBig.set(false);
                }
            } else {
                showGoOrder.set(false);
                showGoOrderBig.set(false);
            }
        }
    };
    /**
     * Message code handled by DelayHandler to hide the back-to-top button.
     */
    private static final int MSG_DELAY_TIME = 1;

    /**
     * Requests the one-shot scroll at once: both flags are set and expanding the bar lets
     * mainOffsetListener see offset 0.
     */
    public void goMerList() {
        UMengTrackingTool.getInstance().pushReportThePlan();
        isNeedScroll = true;
        isXsyjLoaded = true;
        mViewDataBinding.appbarLayout.setExpanded(true, false);
    }

    /**
     * When isInnerBindErpAccount is false it fetches a token, appends it to url as the query
     * parameter mobileCommerceToken and starts an intent limited to this app's package; otherwise
     * the binding alert opens.
     */
    private void GoToMobileCommerce(String url) {
        if (!AccountRepository.getInstance().isInnerBindErpAccount()) {
            closeMobileCommerce();
            mContext.startAnimator(false, "");
            mMobileCommerceDisposable = AccountRepository.getInstance().getMobileCommerceToken().subscribeOn(AppSchedulerProvider.getInstance().io())
                    .observeOn(AppSchedulerProvider.getInstance().ui())
                    .subscribe(mobileCommerceTokenResultResult -> {
                        mContext.stopAnimator();
                        if (mobileCommerceTokenResultResult.code == 1) {
                            if (mobileCommerceTokenResultResult.data.success) {
                                Uri originUri = Uri.parse(url);
                                Uri uri = originUri.buildUpon().appendQueryParameter("mobileCommerceToken", mobileCommerceTokenResultResult.data.token).build();
                                Intent intent = new Intent();
                                intent.setData(uri);
                                intent.setPackage("com.welrevan.wyt");
                                mContext.startActivity(intent);
                            } else {
                                ToastUtils.showShort(mobileCommerceTokenResultResult.data.message);
                            }
                        } else {
                            ToastUtils.showShort(mobileCommerceTokenResultResult.msg);
                        }
                    }, e -> {
                        e.printStackTrace();
                        mContext.stopAnimator();
                    });
        } else {
            openErpBindingAlert();
        }
    }

    /**
     * Tracks the clue count, 0 when no data is loaded, before opening the list.
     */
    public void goCustClue() {
        UMengTrackingTool.getInstance().pushCustomerCluePageCode(salesChance.get() != null ? salesChance.get().saleChanceCount : 0);
        ARouter.getInstance()
                .build("/activity/SalesChancesList")
                .navigation(mContext);
    }

    /**
     * index must point to a non-null entry of the current custList; otherwise the method returns
     * without navigating.
     */
    public void goCustDetail(int index) {
        if (salesChance.get() == null || salesChance.get().custList == null || salesChance.get().custList.size() <= index || salesChance.get().custList.get(index) == null)
            return;
        SalesChanceResult.SalesChanceCust salesChanceCust = salesChance.get().custList.get(index);
        CustomerModel cus = new CustomerModel();
        cus.custName = salesChanceCust.custName;
        cus.supCustId = salesChanceCust.supCustId;
        cus.danwNm = salesChanceCust.danwNm;
        // Unparseable or null coordinates leave lat and lng at their defaults; the raw strings are
        // still passed as centerLat and centerLng.
        try {
            cus.lat = Double.valueOf(salesChanceCust.centerLat);
            cus.lng = Double.valueOf(salesChanceCust.centerLng);
        } catch (Exception e) {

        }
        int initIndex = 0;
        int sourceIndex = 0;
        String typeStr = "";
        // custClueType picks the detail page's tab indexes: type 1 gives childIndex 6 and index 3,
        // type 2 index 1 with childIndex 0, types 3 and 5 childIndex 3, type 4 childIndex 4; an
        // unknown type leaves both at 0 with an empty label.
        switch (salesChanceCust.custClueType) {
            case 1:
                sourceIndex = 6;
                typeStr = "加购未下单";
                initIndex = 3;
                break;
            case 2:
                typeStr = "超周期未采购";
                initIndex = 1;
                break;
            case 3:
                typeStr = "登记缺货";
                sourceIndex = 3;
                initIndex = 3;
                break;
            case 4:
                sourceIndex = 4;
                typeStr = "浏览未下单";
                initIndex = 3;
                break;
            case 5:
                typeStr = "到货未下单";
                sourceIndex = 3;
                initIndex = 3;
                break;
        }
        // The clicked position is tracked 1-based.
        UMengTrackingTool.getInstance().pushCustomerClueCustomerClick(typeStr, cus.custName, salesChanceCust.custId, cus.danwNm, index + 1, "首页点击");
        ARouter.getInstance()
                .build("/activity/custMapDetail")
                .withInt("fromType", 3)
                .withBoolean("special_handle", true)
                .withBoolean("showAll", true)
                .withInt("childIndex", sourceIndex)
                .withInt("index", initIndex)
                .withSerializable("source", UMengTrackingTool.SourceTag.OTHER)
                .withString("centerLat", salesChanceCust.centerLat)
                .withString("centerLng", salesChanceCust.centerLng)
                .withParcelable("cus", cus)
                .navigation();
    }

    /**
     * Hides the tip and stores the preference that init reads.
     */
    public void closeCustWantTip() {
        showCustWantTip.set(false);
        SPUtils.getInstance().put("hasShowMainCustWantTip", true);
    }

    /**
     * Acts only on a real change: both dropdowns close, the two titles swap bold and normal, and
     * load-more follows the list now visible.
     */
    public void toggleShowCustWant(boolean isShow) {
        if (isShow != showCustWant.get()) {
            mViewDataBinding.dropDownMenu.close();
            mViewDataBinding.custWantDropDownMenu.close();
            showCustWant.set(isShow);
            mViewDataBinding.tvZtpzTitle.setTypeface(Typeface.defaultFromStyle(showCustWant.get() ? Typeface.NORMAL : Typeface.BOLD));
            mViewDataBinding.tvCustWantTitle.setTypeface(Typeface.defaultFromStyle(showCustWant.get() ? Typeface.BOLD : Typeface.NORMAL));
            refreshLoadmoreState();
        }
    }

    private Disposable permissionsDisposable;

    /**
     * Loads one 30-item page of the customer list for the branch, customer, sort, screen and stock
     * filter; page 1 replaces the adapter data and later pages append.
     */
    public void getCustWantList(int page) {
        closeCustWantDisposable();
        custWantDisposable = MerchandiseRepository.getInstance().getCustWantPurchaseMerList(currBranch.get() != null ? currBranch.get().branchId : "", currCus.get() == null ? "" : currCus.get().custId, custWantSort != null ? custWantSort.value : "", custWantScreen != null ? custWantScreen.value : "", custWantShowStock.get() ? "1" : "0", currBranch.get() == null ? null : currBranch.get().storeType + "", page + "", "30")
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    // Runs after success or error: the animator stops only while this list is
                    // visible, and the refresh and load-more indicators finish.
                    if (showCustWant.get()) mContext.stopAnimator();
                    mViewDataBinding.refreshLayout.finishLoadMore();
                    mViewDataBinding.refreshLayout.finishRefresh();
                    refreshLoadmoreState();
                })
                .subscribe(c -> {
                    if (c != null && c.code == 1 && c.data != null && c.data.merchandiseList != null) {
                        // On a non-empty page 1 the total comes from totalSize and the counter
                        // starts at "1"; an empty page 1 shows the empty state.
                        if (page == 1) {
                            if (c.data.merchandiseList.size() > 0) {
                                custWantHasData.set(true);
                                custWantTotalCount.set(c.data.totalSize + "");
                                custWantCurrPos.set("1");
                            } else {
                                custWantHasData.set(false);
                                showCustWantEmpty.set(true);
                                // The tip appears only on an empty first page whose screen value
                                // is not "1" or "2" and whose b2bCustFlag is false; screen "4"
                                // with the flag false shows it, screen "1" does not.
                                if (custWantScreen == null || "1".equals(custWantScreen.value) || "2".equals(custWantScreen.value) || c.data.b2bCustFlag) {
                                    custWantB2bTip.set(false);
                                } else {
                                    custWantB2bTip.set(true);
                                }
                            }
                            custWantAdapter.setNewData(c.data.merchandiseList);
                        } else {
                            // The counter advances only when a later page succeeds, so
                            // custWantPage + 1 names the next page not yet loaded.
                            this.custWantPage++;
                            custWantAdapter.addData(c.data.merchandiseList);
                        }
                        // custWantList accumulates every received page; refreshCustWantData clears
                        // it before page 1.
                        custWantList.addAll(c.data.merchandiseList);
                        custWantHasMore = c.data.isCanGoNext;
                    } else {
                        // A toast appears only for a non-success code that carries a message.
                        if (c != null && c.code != 1 && c.msg != null) {
                            ToastUtils.showShort(c.msg);
                        }
                        // Only a failed first load replaces the list with the empty state.
                        if (page == 1) {
                            custWantHasData.set(false);
                            showCustWantEmpty.set(true);
                            custWantB2bTip.set(false);
                        }
                        custWantHasMore = false;
                    }
                }, e -> {
                    e.printStackTrace();
                    // A network error on a later page keeps the rows already loaded; only page 1
                    // switches to the error state.
                    if (page == 1) {
                        custWantHasData.set(false);
                        showCustWantError.set(true);
                        custWantB2bTip.set(false);
                    }
                });
    }

    /**
     * Customer-dropdown counterpart of onFilterDone; a screen title containing "客户常购清单" is shown
     * as the short default title at index 0.
     */
    OnFilterDoneListener custWantFilterListener = new OnFilterDoneListener() {
        @Override
        public void onFilterDone(int position, String positionTitle, String urlValue) {
            mViewDataBinding.custWantDropDownMenu.close();
            if (FilterUrl.instance().position == 0) {
                if (FilterUrl.instance().positionTitle != null && FilterUrl.instance().positionTitle.indexOf("客户常购清单") >= 0) {
                    mViewDataBinding.custWantDropDownMenu.setPositionIndicatorText(FilterUrl.instance().position, custWantTitleList[0]);
                } else {
                    mViewDataBinding.custWantDropDownMenu.setPositionIndicatorText(FilterUrl.instance().position, FilterUrl.instance().positionTitle);
                }
                custWantScreen = new SortType(FilterUrl.instance().positionTitle, FilterUrl.instance().singleListPosition);
                mContext.startAnimator(false, null);
                refreshCustWantData();
            } else if (FilterUrl.instance().position == 1) {
                if ("综合排序".equals(FilterUrl.instance().positionTitle)) {
                    mViewDataBinding.custWantDropDownMenu.setPositionIndicatorText(FilterUrl.instance().position, custWantTitleList[1]);
                } else {
                    mViewDataBinding.custWantDropDownMenu.setPositionIndicatorText(FilterUrl.instance().position, FilterUrl.instance().positionTitle);
                }
                custWantSort = new SortType(FilterUrl.instance().positionTitle, FilterUrl.instance().singleListPosition);
                mContext.startAnimator(false, null);
                refreshCustWantData();
            }
        }
    };

    /**
     * Load-more follows the visible list's flag, and each adapter gets its own. The back-to-top
     * button becomes INVISIBLE when the visible list has data and GONE when it has none.
     */
    void refreshLoadmoreState() {
        mViewDataBinding.refreshLayout.setEnableLoadMore(showCustWant.get() ? custWantHasMore : hasMore);
        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(showCustWant.get() ? custWantHasMore : hasMore);
        mAdapter.setHasMore(hasMore);
        custWantAdapter.setHasMore(custWantHasMore);
        mViewDataBinding.ivTop.setVisibility(showCustWant.get() ? (custWantHasData.get() ? View.INVISIBLE : View.GONE) : (hasData.get() ? View.INVISIBLE : View.GONE));
    }

    /**
     * Inner self-shipper branches request real data when bound; unbound ones show an empty
     * DataBean without loading; in every other case the section is hidden.
     */
    public void getSalesChanceData() {
        closeCustClueDisposable();
        if (isInner.get() && isSelfShipper.get() && currBranch.get() != null) {
            if (isBindingErp.get()) {
                custClueDisposable = CustomerRepository.getInstance().getCustClueSaleChance(currBranch.get().branchId).subscribeOn(AppSchedulerProvider.getInstance().io())
                        .observeOn(AppSchedulerProvider.getInstance().ui())
                        .subscribe(result -> {
                            if (result.code == 1 && result.data != null) {
                                showSalesChanceLoading.set(false);
                                salesChance.set(result.data);
                                fetchSalesChanceCust(result.data.custList);
                            } else {
                                // A failure keeps older data on screen; loading is shown only when
                                // nothing has loaded yet.
                                if (salesChance.get() == null) {
                                    showSalesChanceLoading.set(true);
                                }
                                ToastUtils.showShort(result.msg);
                            }
                        }, e -> {
                            if (salesChance.get() == null) {
                                showSalesChanceLoading.set(true);
                            }
                            e.printStackTrace();
                        });
            } else {
                showSalesChance.set(true);
                salesChance.set(new SalesChanceResult.DataBean());
                showSalesChanceLoading.set(false);
            }
        } else {
            showSalesChance.set(false);
            salesChance.set(null);
        }
    }

    /**
     * Shows at most the first two customers with their clue labels. Rows are hidden first, so a
     * null or shorter list leaves the remaining rows hidden.
     */
    private void fetchSalesChanceCust(List<SalesChanceResult.SalesChanceCust> custList) {
        mViewDataBinding.tvXsjhCust1.setVisibility(View.GONE);
        mViewDataBinding.tvXsjhType1.setVisibility(View.GONE);
        mViewDataBinding.tvXsjhCust2.setVisibility(View.GONE);
        mViewDataBinding.tvXsjhType2.setVisibility(View.GONE);
        if (custList == null || custList.size() <= 0) return;
        if (custList.get(0) != null) {
            mViewDataBinding.tvXsjhCust1.setVisibility(View.VISIBLE);
            mViewDataBinding.tvXsjhType1.setVisibility(View.VISIBLE);
            mViewDataBinding.tvXsjhCust1.setText(custList.get(0).custName);
            mViewDataBinding.tvXsjhType1.setText(getCustClueStr(custList.get(0).custClueType));
        }
        if (custList.size() > 1 && custList.get(1) != null) {
            mViewDataBinding.tvXsjhCust2.setVisibility(View.VISIBLE);
            mViewDataBinding.tvXsjhType2.setVisibility(View.VISIBLE);
            mViewDataBinding.tvXsjhCust2.setText(custList.get(1).custName);
            mViewDataBinding.tvXsjhType2.setText(getCustClueStr(custList.get(1).custClueType));
        }
    }

    /**
     * Types 1 to 5 map to labels; any other value gives an empty string.
     */
    private String getCustClueStr(int custClueType) {
        switch (custClueType) {
            case 1:
                return "加购未下单";
            case 2:
                return "超周期未采购";
            case 3:
                return "登记缺货";
            case 4:
                return "浏览未下单";
            case 5:
                return "到货未下单";
            default:
                return "";
        }
    }

    /**
     * Item whose add-to-cart waits for a customer to be picked; refreshCust(true) consumes and
     * clears it.
     */
    MerchandiseModel clickItem;

    /**
     * Opens customer search from the top bar and drops any deferred add-cart item.
     */
    public void goSearchCus() {
        UmMobclickAgent.onEvent("selectUser");
        UmMobclickAgent.onEvent("Home_SearchCustomer", AccountRepository.getInstance().getAccountFlagParams());
        UMengTrackingTool.getInstance().pushChooseCustomerScene(UMengTrackingTool.CustSceneTag.MAIN_TOP);
        ARouter.getInstance()
                .build("/activity/searchCustomerNew")
                .navigation();
        clickItem = null;
    }

    /**
     * Reads the saved branch and customer after both change together; the saved branch must exist,
     * since storeType is read without a null check.
     */
    public void refreshBranchCust() {
        currBranch.set(BranchForCgiUtils.getLocalBranch());
        currCus.set(CustomerRepository.getInstance().getCurrentCustomer());
        isSelfShipper.set(currBranch.get().storeType == 1);
        // Trims five sorts back to three: removing index size-2 twice drops index 3 and then index
        // 2, leaving the composite, sales and activity sorts.
        if (sortList.size() == 5) {
            sortList.remove(sortList.size() - 2);
            sortList.remove(sortList.size() - 2);
        }
        // With a customer on a self-shipper branch, the one-shot scroll is requested but waits on
        // isXsyjLoaded until initSalesPrize finishes, and the customer-list title shows for inner
        // bound accounts.
        if (currCus.get() != null) {
            isNeedUpdateSort = true;
            if (isSelfShipper.get()) {
                isNeedScroll = true;
                isXsyjLoaded = false;
                mViewDataBinding.appbarLayout.setExpanded(true, false);
                showCustWantTitle.set(isInner.get() && isBindingErp.get());
            }
        }
        // The animator start is posted to the main loop rather than run inline.
        new Handler().post(() -> mContext.startAnimator(false, null));
        if (mAdapter != null) mAdapter.setStoreType(currBranch.get().storeType);
        initFilter();
        initSalesPrize();
        initBanner();
        if (!isLoadSet) refreshSetData();
        refreshData(false);
        refreshSalesChanceState();
        refreshCustWantState();
    }

    /**
     * Reacts to a branch picked elsewhere; only a different id or store type triggers the reset,
     * which clears the customer here and in the repository, trims the sorts, scrolls to the top
     * and reloads branch data.
     */
    public void refreshStore() {
        BranchModel localBranch = BranchForCgiUtils.getLocalBranch();
        if (localBranch != null) {
            if (currBranch.get() == null || localBranch.branchId == null || !localBranch.branchId.equals(currBranch.get().branchId) || localBranch.storeType != currBranch.get().storeType) {
                currBranch.set(localBranch);
                currCus.set(null);
                CustomerRepository.getInstance().setCurrentCustomer(null);
                if (sortList.size() == 5) {
                    sortList.remove(sortList.size() - 2);
                    sortList.remove(sortList.size() - 2);
                }
                scrollTop(false);
                mContext.startAnimator(false, null);
                refreshBranchData();
                refreshCustWantState();
            }
        }
    }

    public void refreshCust() {
        refreshCust(false);
    }

    /**
     * Syncs currCus from the repository and reloads customer-dependent data. With isOpenCart and a
     * remembered clickItem, it also refetches that product for the new customer and adds it to the
     * cart.
     */
    public void refreshCust(boolean isOpenCart) {
        CustomerSerachResult.DataBean.SalesManCustListBean cust = CustomerRepository.getInstance().getCurrentCustomer();
        currCus.set(cust);
        if (sortList.size() == 5) {
            sortList.remove(sortList.size() - 2);
            sortList.remove(sortList.size() - 2);
        }
        if (currCus.get() != null) {
            isNeedUpdateSort = true;
            if (isSelfShipper.get()) {
                isNeedScroll = true;
                isXsyjLoaded = false;
                mViewDataBinding.appbarLayout.setExpanded(true, false);
                showCustWantTitle.set(isInner.get() && isBindingErp.get());
            }
        }
        new Handler().post(() -> mContext.startAnimator(false, null));
        initFilter();
        initSalesPrize();
        refreshData(false);
        refreshCustWantState();
        if (isOpenCart && clickItem != null) {
            // prodNo is read as a call argument, so clearing clickItem right after subscribing
            // does not affect the request; cust must be non-null here because its ids are read.
            MerchandiseRepository.getInstance().fetchProductRenewResult(cust.branchId, cust.custId, clickItem.prodNo)
                    .subscribeOn(AppSchedulerProvider.getInstance().io())
                    .observeOn(AppSchedulerProvider.getInstance().ui())
                    .subscribe(result -> {
                        if (result.code == 1) {
                            if (result.data.success) {
                                if (result.data.product == null) return;
                                CartItem cartItem = new CartItem();
                                cartItem.isDecimal = result.data.product.isDecimal;
                                cartItem.isUnpick = result.data.product.isUnpick;
                                cartItem.bigPackageQuantity = result.data.product.bigPackageQuantity;
                                cartItem.midPackageQuantity = result.data.product.midPackageQuantity;
                                cartItem.storageNumber = Double.parseDouble(result.data.product.storageNumber);
                                cartItem.packageUnit = result.data.product.packageUnit;
                                cartItem.price = MathUtils.toBigDecimal(result.data.product.memberPrice);
                                cartItem.branchId = currBranch.get().branchId;
                                cartItem.custId = currCus.get().custId;
                                cartItem.storeType = currBranch.get().storeType;
                                CheckNewCart checkNewCart = new CheckNewCart();
                                checkNewCart.prodId = result.data.product.prodId;
                                checkNewCart.prodNo = result.data.product.prodNo;
                                checkNewCart.editPriceLimit = result.data.product.editPriceLimit;
                                checkNewCart.editPriceTip = result.data.product.editPriceTip;
                                checkNewCart.prodImage = result.data.product.prodImage;
                                checkNewCart.manufacturer = result.data.product.manufacturer;
                                checkNewCart.prodName = result.data.product.prodName;
                                checkNewCart.retailPrice = MathUtils.toBigDecimal(result.data.product.retailPrice);
                                checkNewCart.prodSpecification = result.data.product.prodSpecification;
                                checkNewCart.source = "首页";
                                cartItem.checkNewCart = checkNewCart;
                                // A limit-sale message adds the item disabled with that message.
                                // For sortType empty or "1", stock of 0 or below takes the
                                // out-of-stock path and returns; other sort types with no stock
                                // are added disabled with "无货".
                                if (!TextUtils.isEmpty(result.data.product.limitSaleMessage)) {
                                    checkNewCart.enable = false;
                                    checkNewCart.positive = result.data.product.limitSaleMessage;
                                } else if (TextUtils.isEmpty(result.data.product.sortType) || result.data.product.sortType.equals("1")) {
                                    if (Double.parseDouble(result.data.product.storageNumber) <= 0) {
                                        ShoppingCartUtils.addToShoppingCartIfOutOfStore(mContext, cartItem, false);
                                        return;
                                    }
                                } else if (Double.parseDouble(result.data.product.storageNumber) <= 0) {
                                    checkNewCart.enable = false;
                                    checkNewCart.positive = "无货";
                                }
                                ShoppingCartUtils.addToShoppingCart(mContext, cartItem, false);
                            } else {
                                ToastUtils.showShort(result.data.message);
                            }
                        } else {
                            ToastUtils.showShort(result.msg);
                        }
                    }, Throwable::printStackTrace);
            clickItem = null;
        }
    }

    private void closePanelDisposable() {
        if (panelDisposable != null && !panelDisposable.isDisposed()) {
            panelDisposable.dispose();
        }
    }

    private void closeSalesPrizeDisposable() {
        if (salesPrizeDisposable != null && !salesPrizeDisposable.isDisposed()) {
            salesPrizeDisposable.dispose();
        }
    }

    private void closeCustClueDisposable() {
        if (custClueDisposable != null && !custClueDisposable.isDisposed()) {
            custClueDisposable.dispose();
        }
    }

    /**
     * Disposes the stored subscriptions so no callback writes into views after they are gone.
     */
    @Override
    public void onDestroyView() {
        closeBranch();
        closeCategory();
        closeMerchandise();
        closePermissions();
        closeBannerDisposable();
        closeMenuDisposable();
        closePanelDisposable();
        closeSalesPrizeDisposable();
        closeMobileCommerce();
        closeCustClueDisposable();
        closeCustWantDisposable();
    }

    /**
     * Attaches a new binding and activity to the retained state: refreshes account flags, restores
     * the panel's bottom part, rebuilds banner and lists, recreates both dropdowns with saved
     * indicator text and redraws the sales-chance rows.
     */
    public void reInit(Activity context, FragmentMainNewBinding viewDataBinding) {
        mViewDataBinding = viewDataBinding;
        mContext = (BaseMVVMActivity) context;
        refreshInnerAccountFlag();
        resetSjkbShow();

        initBannerControl();
        initList();

        if (screenAdapter != null) {
            mViewDataBinding.filtersList.removeAllViews();
            mViewDataBinding.dropDownMenu.initView();
            mViewDataBinding.dropDownMenu.setFrameLayoutContainer(mViewDataBinding.filtersList);
            mViewDataBinding.dropDownMenu.setMenuAdapter(screenAdapter);
            mViewDataBinding.dropDownMenu.setOnClickListenerEx(() -> mViewDataBinding.appbarLayout.setExpanded(false));
            // Defaults map to the short titles: category "全部" shows "分类", sort "综合排序" shows "综合".
            if (currCategory != null)
                mViewDataBinding.dropDownMenu.setPositionIndicatorText(0, "全部".equals(currCategory.typeName) ? "分类" : currCategory.typeName);
            if (currSort != null)
                mViewDataBinding.dropDownMenu.setPositionIndicatorText(1, "综合排序".equals(currSort.title) ? "综合" : currSort.title);
            mViewDataBinding.dropDownMenu.close();
        }

        if (custWantScreenAdapter != null) {
            mViewDataBinding.custWantFiltersList.removeAllViews();
            mViewDataBinding.custWantDropDownMenu.initView();
            mViewDataBinding.custWantDropDownMenu.setFrameLayoutContainer(mViewDataBinding.custWantFiltersList);
            mViewDataBinding.custWantDropDownMenu.setMenuAdapter(custWantScreenAdapter);
            mViewDataBinding.custWantDropDownMenu.setOnClickListenerEx(() -> mViewDataBinding.appbarLayout.setExpanded(false));
            // A customer screen title containing "客户常购清单" shows that short title; other screens
            // show their own title.
            if (custWantScreen != null && custWantScreen.title != null)
                mViewDataBinding.custWantDropDownMenu.setPositionIndicatorText(0, custWantScreen.title.indexOf("客户常购清单") < 0 ? custWantScreen.title : "客户常购清单");
            if (custWantSort != null)
                mViewDataBinding.custWantDropDownMenu.setPositionIndicatorText(1, "综合排序".equals(custWantSort.title) ? "综合" : custWantSort.title);
            mViewDataBinding.custWantDropDownMenu.close();
        }
        if (salesChance.get() != null) fetchSalesChanceCust(salesChance.get().custList);
    }

    private void closeMenuDisposable() {
        if (menuDisposable != null && !menuDisposable.isDisposed()) {
            menuDisposable.dispose();
        }
    }

    /**
     * Renders the menu grid. A click parses the route from item.url and sends known routes to
     * dedicated handlers; other routes start a generic intent.
     */
    public class MainMenuAdapter extends BaseQuickAdapter<MenuModel, BaseViewHolder> {

        public MainMenuAdapter(List<MenuModel> datas) {
            super(R.layout.item_main_menu, datas);
        }

        @Override
        protected void convert(BaseViewHolder helper, MenuModel item) {
            // A model with no pic, url and text is one of init's placeholders and shows the
            // empty-slot views.
            boolean isEmpty = StringUtils.isEmpty(item.pic) && StringUtils.isEmpty(item.url) && StringUtils.isEmpty(item.text);
            helper.setGone(R.id.v_empty_img, isEmpty);
            helper.setGone(R.id.v_empty_name, isEmpty);
            helper.setGone(R.id.sdv_menu, !isEmpty);
            helper.setGone(R.id.sdv_menu_corner, !isEmpty && !StringUtils.isEmpty(item.cornerMark));
            helper.setGone(R.id.tv_menu, !isEmpty);
            FrescoHelper.fetchImage(helper.getView(R.id.sdv_menu), item.pic, false);
            FrescoHelper.fetchGif(helper.getView(R.id.sdv_menu_corner), item.cornerMark);
            helper.setText(R.id.tv_menu, item.text);
            helper.itemView.setOnClickListener(v -> {
                // Position is tracked as "n/total", e.g. the third of eight menus gives "3/8".
                UMengTrackingTool.getInstance().pushQuickNavigationClick(item.text, (helper.getAdapterPosition() + 1) + "/" + (menuList == null ? 0 : menuList.size()));
                if (StringUtils.isEmpty(item.url)) return;
                String url = item.url;
                String path;
                if (url.indexOf("?") > 0) {
                    path = url.substring(url.indexOf(":/") + 2, url.indexOf("?"));
                } else {
                    path = url.substring(url.indexOf(":/") + 2);
                }
                if ("/activity/newCustMap".equals(path)) {
                    UmMobclickAgent.onEvent("Home_CustomerMap", getMenuParams(helper.getAdapterPosition() + 1));
                    goCusMap();
                } else if ("/activity/productBonusPointsList".equals(path)) {
                    goPzjl();
                } else if ("/activity/myCustomers".equals(path) || "/activity/myCustomersByExternal".equals(path)) {
                    UmMobclickAgent.onEvent("Home_MyClient", getMenuParams(helper.getAdapterPosition() + 1));
                    myCustPath = path;
                    checkMyCustomer();
                } else if ("/activity/openAccount".equals(path)) {
                    UmMobclickAgent.onEvent("Home_OnlineAccount_Open", getMenuParams(helper.getAdapterPosition() + 1));
                    // The open-account route opens only when openAccountFlag equals 3; other
                    // values show an alert.
                    if (AccountRepository.getInstance().getCurrentAccount().openAccountFlag != 3) {
                        DialogUtils.alert(mContext, "提示", "暂未开通在线开户权限，请联系电商管理员处理\n", "确定");
                    } else {
                        ARouter.getInstance()
                                .build("/activity/openAccount")
                                .navigation(mContext);
                    }
                } else if ("/activity/weekPlan".equals(path)) {
                    UmMobclickAgent.onEvent("Home_VisitManagement", getMenuParams(helper.getAdapterPosition() + 1));
                    if (AccountRepository.getInstance().getCurrentAccount().haveVisistOrganization) {
                        UmMobclickAgent.onEvent("VisitManagement");
                        ARouter.getInstance()
                                .build("/activity/weekPlan")
                                .navigation(mContext);
                    } else {
                        DialogUtils.alert(mContext, "提示", "抱歉，账号未完整设置功能权限，请联系电商管理员进行处理\n", "确定");
                    }
                } else {
                    // Remaining routes fall through to the generic intent after tracking, except
                    // top100 and mobile-commerce entries, which return after their handlers.
                    if ("/activity/searchproductsofdistributionlist".equals(path)) {
                        UmMobclickAgent.onEvent("Home_DistributionBoard", getMenuParams(helper.getAdapterPosition() + 1));
                    } else if ("/activity/top100".equals(path)) {
                        UmMobclickAgent.onEvent("Home_SalesRank", getMenuParams(helper.getAdapterPosition() + 1));
                        goTop100();
                        return;
                    } else if ("/activity/webview".equals(path)) {
                        if ("医药学堂".equals(item.text)) {
                            UmMobclickAgent.onEvent("Home_MedicalSchool", getMenuParams(helper.getAdapterPosition() + 1));
                        }
                        if ("移动商务".equals(item.text)) {
                            UmMobclickAgent.onEvent("Home_MobileCommerce", getMenuParams(helper.getAdapterPosition() + 1));
                            GoToMobileCommerce(url);
                            return;
                        } else if (UrlUtils.isMobileCommerceUrl(url)) {
                            GoToMobileCommerce(url);
                            return;
                        }
                    } else if ("/activity/reportOrderPage".equals(path)) {
                        UmMobclickAgent.onEvent("Home_ShareOrder", getMenuParams(helper.getAdapterPosition() + 1));
                    } else if ("/activity/customerRegister".equals(path)) {
                        UmMobclickAgent.onEvent("Home_AppointmentToOpenAccount", getMenuParams(helper.getAdapterPosition() + 1));
                    }
                    // The intent names no component; setPackage limits resolution to this app's
                    // package.
                    Intent intent = new Intent();
                    intent.setData(Uri.parse(item.url));
                    intent.setPackage("com.welrevan.wyt");
                    mContext.startActivity(intent);
                }
            });
        }
    }

    /**
     * Horizontal strip of sales-prize items; each tap opens product detail with add-cart enabled.
     */
    public class MainSalesPrizeAdapter extends BaseQuickAdapter<SalesBonusResult.DataBean.SaleAwardListBean, BaseViewHolder> {

        public MainSalesPrizeAdapter(List<SalesBonusResult.DataBean.SaleAwardListBean> datas) {
            super(R.layout.item_main_salesprize, datas);
        }

        @Override
        protected void convert(BaseViewHolder helper, SalesBonusResult.DataBean.SaleAwardListBean item) {
            // Backgrounds cycle every four positions: position 5 gives 5 % 4 = 1, the second pair.
            if (helper.getAdapterPosition() % 4 == 0) {
                helper.getView(R.id.cl_item).setBackgroundResource(R.drawable.main_xsyj_bg01);
                helper.getView(R.id.tv_xsyj_jf).setBackgroundResource(R.drawable.main_xsyj_middle01);
            } else if (helper.getAdapterPosition() % 4 == 1) {
                helper.getView(R.id.cl_item).setBackgroundResource(R.drawable.main_xsyj_bg02);
                helper.getView(R.id.tv_xsyj_jf).setBackgroundResource(R.drawable.main_xsyj_middle02);
            } else if (helper.getAdapterPosition() % 4 == 2) {
                helper.getView(R.id.cl_item).setBackgroundResource(R.drawable.main_xsyj_bg03);
                helper.getView(R.id.tv_xsyj_jf).setBackgroundResource(R.drawable.main_xsyj_middle03);
            } else if (helper.getAdapterPosition() % 4 == 3) {
                helper.getView(R.id.cl_item).setBackgroundResource(R.drawable.main_xsyj_bg04);
                helper.getView(R.id.tv_xsyj_jf).setBackgroundResource(R.drawable.main_xsyj_middle04);
            }
            helper.setText(R.id.tv_xsyj_jf, TextUtils.getStrLengthLimit(item.bonusPoints, 8));
            helper.setText(R.id.tv_xsyj_desc, item.integralAwardLabel);
            // The iv_yqg view shows when stock is 0 or below.
            helper.setGone(R.id.iv_yqg, item.storageNumber <= 0);
            // Edge spacers: v_left shows on the first item only and v_right on the last.
            helper.setGone(R.id.v_left, helper.getAdapterPosition() == 0);
            helper.setGone(R.id.v_right, salesPrizeList != null && helper.getAdapterPosition() == salesPrizeList.size() - 1);
            FrescoHelper.fetchMerImage(helper.getView(R.id.iv_mer), ImageUtils.genImageUrl(item.prodNo), true);
            helper.itemView.setOnClickListener(v -> {
                UmMobclickAgent.onEvent("Home_SalesAwards_EntryMerDetails", getSalesPrizeParams(helper.getAdapterPosition() + 1));
                // Tracks the tapped position as "n/total" along with the analytics map.
                UMengTrackingTool.getInstance().pushProductThumbnailClick((helper.getAdapterPosition() + 1) + "/" + (salesPrizeList != null ? salesPrizeList.size() : 0));
                ARouter.getInstance()
                        .build("/activity/productDetail")
                        .withString("prodId", item.prodId)
                        .withString("prodNo", item.prodNo)
                        .withBoolean("addCart", true)
                        .withString("zhugeSource", "首页销售有奖")
                        .navigation();
            });
        }
    }

}
