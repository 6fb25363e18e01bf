/*
 * Loads a paged list of sales bonus products for the local branch and the current customer, shows
 * it in a two-column grid, and keeps a cart count badge in step with the server. init runs setup
 * in a fixed order (views, click listeners, subscriptions) and then starts the first query, so the
 * first request goes out only after its listeners exist. Each query re-reads the branch and
 * customer, reloads the list and fetches the cart count. isJustLoaded is shared by query, the load
 * callbacks, the count request and onResumed so that a resume right after loading does not ask for
 * the count twice. Adding an item updates the count and flies a copy of the cart icon into the
 * cart; onDestroyed disposes the open subscriptions.
 */
package com.welrevan.wyt.mvvm.vm.list;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Pair;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.b2b.platform.kit.util.BarUtils;
import com.welrevan.b2b.platform.kit.util.KeyboardUtils;
import com.welrevan.b2b.platform.kit.util.SPUtils;
import com.welrevan.b2b.platform.kit.util.ScreenUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.CartItem;
import com.welrevan.wyt.cgi.data.CheckNewCart;
import com.welrevan.wyt.cgi.data.CustomerSerachResult;
import com.welrevan.wyt.cgi.data.SalesBonusResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.cgi.data.source.CustomerRepository;
import com.welrevan.wyt.cgi.data.source.MerchandiseRepository;
import com.welrevan.wyt.databinding.ActivitySalesBonusBinding;
import com.welrevan.wyt.databinding.ItemSalesBonusBinding;
import com.welrevan.wyt.event.CusRefreshEventNew;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.list.pager.PageControl;
import com.welrevan.wyt.list.viewholder.BaseBindingViewHolder;
import com.welrevan.wyt.utils.BranchForCgiUtils;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.FrescoHelper;
import com.welrevan.wyt.utils.ImageUtils;
import com.welrevan.wyt.utils.ShoppingCartUtils;
import com.welrevan.wyt.utils.UMengTrackingTool;
import com.welrevan.wyt.utils.UserUtils;
import com.welrevan.wyt.widget.MoveImageView;
import com.welrevan.wyt.widget.PointFTypeEvaluator;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SalesBonusViewModel extends ViewBindingListViewModel<SalesBonusResult.DataBean.SaleAwardListBean, SalesBonusResult.DataBean, SalesBonusResult, ItemSalesBonusBinding, ActivitySalesBonusBinding> implements SimpleActivityLifecycle {

    /**
     * Customer read at each query; null means none is chosen, and then an empty id is sent with
     * the list request and no count is fetched.
     */
    private CustomerSerachResult.DataBean.SalesManCustListBean currCus;
    /**
     * Set only when a customer exists, so a previous name stays if the customer later becomes
     * null; an empty value makes clickButton open customer search.
     */
    public ObservableField<String> custName = new ObservableField<>();
    /**
     * Starts at 0; clickCartBox opens the cart only while this is above 0.
     */
    public ObservableField<Integer> cartNum = new ObservableField<>(0);
    /**
     * Read again in each query and used for the count request and new cart items; getObservable
     * reads the branch directly instead.
     */
    private String branchId;
    /**
     * Scroll distance over which the toolbar fades in: the header height minus the status bar and
     * title bar.
     */
    private int mCollapsedHeight;
    private int mTitleHeight;
    /**
     * Last ratio applied to the toolbar colour, kept so identical offsets cause no redraw.
     */
    private float mRatio;
    private Disposable mCartNumDisposable;   //查询购物车

    /**
     * False while the reported soft keyboard height is above the navigation bar height.
     */
    public ObservableField<Boolean> isShowBottom = new ObservableField<>(true);

    /**
     * Preference key marking that the help dialog has been shown once.
     */
    public static final String S_KEY_SHOW_TIP = "S_KEY_SHOW_TIP_1";
    private Disposable mRefreshDisposable;//刷新
    private boolean isJustLoaded = true;

    @Override
    public void init(BaseActivity ctx, ActivitySalesBonusBinding binding) {
        super.init(ctx, binding);
        initData();
        initListeners();
        initEvents();
        query(true);

    }

    private void initData() {
        mPageControl.initAllEmptyViews(R.layout.loading_view, R.layout.empty_sales_bonus_view, R.layout.error_sales_bonus_view);
        // A keyboard height no greater than the navigation bar height is treated as closed, which
        // shows the bottom area again.
        KeyboardUtils.registerSoftInputChangedListener(mBaseActivity, height -> isShowBottom.set(height <= BarUtils.getNavBarHeight()));

        // The header is 8/15 of the screen width; for example a 1080 px wide screen gives 1080 /
        // 1.875 = 576 px.
        int collapseHeight = (int) (ScreenUtils.getScreenWidth() / 1.875f);

        mDataBinding.collapsingToolbar.getLayoutParams().height = collapseHeight;

        int statusBarHeight = ImmersionBar.getStatusBarHeight(mBaseActivity);
        // For example a 72 px status bar plus a 132 px title bar gives 204, and 576 − 204 = 372 px
        // of fading distance.
        mTitleHeight = statusBarHeight + mBaseActivity.getResources().getDimensionPixelSize(R.dimen.title_bar_height);
        mCollapsedHeight = collapseHeight - mTitleHeight;

        // The top padding pushes the toolbar content below the status bar while the toolbar colour
        // still fills the area behind it.
        mDataBinding.toolbar.setPadding(0, statusBarHeight, 0, 0);
        mDataBinding.toolbar.getLayoutParams().height = mTitleHeight;

        // The help dialog opens by itself only while the flag is not true; storing true right
        // after keeps it from opening again.
        if (!SPUtils.getInstance().getBoolean(S_KEY_SHOW_TIP)) {
            tip();
            SPUtils.getInstance().put(S_KEY_SHOW_TIP, true);
        }
    }


    private void initListeners() {
        //返回按钮
        mDataBinding.toolbar.findViewById(R.id.back).setOnClickListener(view -> mBaseActivity.finish());
        //提示按钮
        mDataBinding.toolbar.findViewById(R.id.title).setOnClickListener(v -> tip());
        //跳转我的额外积分页面
        mDataBinding.toolbar.findViewById(R.id.right).setOnClickListener(v -> ARouter.getInstance().build("/activity/myBonusPoints").navigation());
    }

    private void initEvents() {
        // A customer refresh event reloads from the first page; the subscription is kept so
        // onDestroyed can dispose it.
        mRefreshDisposable = RxBusManager.getInstance().registerEvent(CusRefreshEventNew.class, (event) -> query(true), Throwable::printStackTrace);
        mDataBinding.appbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {

            // verticalOffset is 0 when the header is fully open and turns negative as it
            // collapses; for example −186 over 372 gives 0.5.
            float ratio = Math.abs(verticalOffset) * 1.f / mCollapsedHeight;

            // Any ratio above 0.99, including values over 1, becomes 1, so the alpha never exceeds
            // 255 and full collapse gives a fully opaque toolbar.
            if (ratio > 0.99) {
                ratio = 1.f;
            }

            if (mRatio == ratio) {
                return;
            }

            mRatio = ratio;

            // Alpha is the ratio times 255, truncated; 0.5 gives 127, which is "7f".
            String s = Long.toHexString((long) (ratio * 255));

            // A single hex digit is padded so the colour string keeps its #AARRGGBB form; 0.02
            // gives 5, so "05", and 0 gives "00", fully transparent.
            String alphaStr = s.length() == 1 ? "0" + s : s;

            // Only the alpha changes; the red-orange RGB part stays fixed.
            mDataBinding.toolbar.setBackgroundColor(Color.parseColor("#" + alphaStr + "FF7E60"));
        });

    }

    @Override
    protected LinearLayoutManager getLinearLayoutManager() {
        // GridLayoutManager extends LinearLayoutManager, so it fits the return type while placing
        // two items in each row.
        return new GridLayoutManager(mBaseActivity, 2);

    }

    @Override
    protected void query(boolean isRefresh) {
        // Stays true until a refresh succeeds, a request fails or the cart count request
        // finishes. onResumed skips the cart count meanwhile, because this query already requests it.
        isJustLoaded = true;
        // Branch and customer are read on every query so that a customer changed on another screen
        // is used on the next refresh.
        this.branchId = BranchForCgiUtils.getLocalBranch().branchId;
        this.currCus = CustomerRepository.getInstance().getCurrentCustomer();
        super.query(isRefresh);
        // With no customer the empty id makes fetchCartNum return at once, and isJustLoaded stays
        // true until the list request succeeds or fails.
        fetchCartNum(currCus == null ? "" : currCus.custId);
        if (currCus != null) {
            custName.set(currCus.custName);
        }
    }

    @Override
    protected void doAfterCorrectlyRefresh(SalesBonusResult result) {
        super.doAfterCorrectlyRefresh(result);
        isJustLoaded = false;
    }

    @Override
    protected void doAfterNetError() {
        super.doAfterNetError();
        isJustLoaded = false;
    }

    private void fetchCartNum(String custId) {
        // A null or empty id sends no request and leaves cartNum as it is.
        if (TextUtils.isEmpty(custId)) return;
        // An older count request is disposed first so its late answer cannot overwrite the count
        // for the current customer.
        closeCartNumDisposable();
        mCartNumDisposable = MerchandiseRepository.getInstance()
                .custCartCount(custId, branchId)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> isJustLoaded = false)
                .subscribe(result -> cartNum.set(result.data.cartNum),
                        Throwable::printStackTrace);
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
    protected List<SalesBonusResult.DataBean.SaleAwardListBean> getList(SalesBonusResult salesBonusResult) {
        // isCanGoNext false marks the last page, so a no-more footer is placed under the grid.
        if (!salesBonusResult.data.isCanGoNext) {
            View footerView = LayoutInflater.from(mBaseActivity).inflate(R.layout.nomore_sales_bonus, null);
            mAdapter.setFooterView(footerView);
        }
        return salesBonusResult.data.saleAwardList;
    }

    @Override
    protected Map<PageControl.EmptyType, Pair<String, Integer>> getMap() {
        return null;
    }

    @Override
    protected BaseQuickAdapter<SalesBonusResult.DataBean.SaleAwardListBean, BaseBindingViewHolder<ItemSalesBonusBinding>> getAdapter() {
        return new ViewBindingAdapter(R.layout.item_sales_bonus);
    }

    @Override
    void doAfterItemConvert(BaseBindingViewHolder<ItemSalesBonusBinding> helper, SalesBonusResult.DataBean.SaleAwardListBean item) {
        // The image URL is built from the product number; the click listener is set again on each
        // bind so a reused holder adds the item it now shows.
        FrescoHelper.fetchMerImage(helper.getBinding().itemPic, ImageUtils.genImageUrl(item.prodNo), true);
        helper.getBinding().addToCart.setOnClickListener(v -> clickAddCart(item, v));
    }

    @Override
    protected Observable<SalesBonusResult> getObservable(PageControl<SalesBonusResult.DataBean.SaleAwardListBean> pageControl) {
        // The customer id is empty when none is chosen; the page number and size come from the
        // page control, so refresh and load-more differ only in the page requested.
        return MerchandiseRepository.getInstance().fetchSalesBonusList(BranchForCgiUtils.getLocalBranch().branchId,
                currCus == null ? "" : currCus.custId,
                "2",
                pageControl.getCurrentPage(),
                pageControl.getPageSize());
    }

    /**
     * Created on first use and reused; each call writes its entries again.
     */
    private Map<String, String> salesPrizeParams;

    private Map<String, String> getSalesPrizeParams() {
        if (salesPrizeParams == null) salesPrizeParams = new HashMap<>();
        // business_category is written only while an account exists, so without one the value from
        // an earlier call stays in the map.
        if (AccountRepository.getInstance().getCurrentAccount() != null) {
            salesPrizeParams.put("business_category", AccountRepository.getInstance().getCurrentAccount().innerAccountFlag + "");
        }
        // Y when a customer name is shown, N otherwise.
        salesPrizeParams.put("Select_customers", TextUtils.isEmpty(custName.get()) ? "N" : "Y");
        return salesPrizeParams;
    }

    @Override
    protected void onItemClick(BaseQuickAdapter<SalesBonusResult.DataBean.SaleAwardListBean, BaseBindingViewHolder<ItemSalesBonusBinding>> adapter, View view, int position) {
        // Opens the product detail for the tapped item, with the addCart flag set to true.
        ARouter.getInstance().build("/activity/productDetail")
                .withString("prodNo", adapter.getItem(position).prodNo)
                .withBoolean("addCart", true)
                .navigation();

    }


    public void clickButton(View view) {
        // Acts only when no customer is shown: it records the choose-customer scene and opens
        // customer search; otherwise the tap does nothing.
        if (TextUtils.isEmpty(custName.get())) {
            UMengTrackingTool.getInstance().pushChooseCustomerScene(UMengTrackingTool.CustSceneTag.OTHER);
            ARouter.getInstance().build("/activity/searchCustomerNew").navigation();
        }
    }

    public void clickCartBox(View view) {
        // 跳转购物车
        if (cartNum.get() <= 0 || currCus == null) return;
        // Uses the customer's own branch id, not the local branch in the branchId field.
        ARouter.getInstance().build("/activity/CartDetail")
                .withString("branchId", currCus.branchId)
                .withString("custId", currCus.custId)
                .navigation();
    }

    private void tip() {
        DialogUtils.showSalesBonusHelpText(mBaseActivity);
    }

    /*
     * 加入购物车
     */
    private SalesBonusResult.DataBean.SaleAwardListBean clickItem;
    /**
     * Without a chosen customer the tap goes to customer search instead; otherwise it builds a
     * cart entry from the item, priced at the member price, with package quantities turned into
     * strings and a nested record carrying product identity, price-edit rules and a source label.
     */
    public void clickAddCart(SalesBonusResult.DataBean.SaleAwardListBean item, View addView) {
        if (!UserUtils.hasChosenCustomer()) {
            UMengTrackingTool.getInstance().pushChooseCustomerScene(UMengTrackingTool.CustSceneTag.OTHER);
            ARouter.getInstance().build("/activity/searchCustomerNew").navigation();
        } else {
            // The item is kept in clickItem, and the nested record's fields are read from it, so
            // they come from the same item as the outer entry.
            clickItem = item;
            CartItem cartItem = new CartItem();
            cartItem.isDecimal = item.isDecimal;
            cartItem.isUnpick = item.isUnpick;
            cartItem.bigPackageQuantity = item.bigPackageQuantity + "";
            cartItem.midPackageQuantity = item.midPackageQuantity + "";
            cartItem.packageUnit = item.packageUnit;
            cartItem.storageNumber = item.storageNumber;
            cartItem.price = item.memberPrice;
            cartItem.branchId = branchId;
            cartItem.custId = currCus == null ? "" : currCus.custId;
            CheckNewCart cart = new CheckNewCart();
            cart.prodId = clickItem.prodId;
            cart.prodNo = clickItem.prodNo;
            cart.manufacturer = clickItem.manufacturer;
            cart.editPriceLimit = clickItem.editPriceLimit;
            cart.editPriceTip = clickItem.editPriceTip;
            cart.prodName = clickItem.prodName;
            cart.prodSpecification = clickItem.prodSpecification;
            cart.retailPrice = clickItem.retailPrice;
            cart.source = "销售有奖";
            cartItem.checkNewCart = cart;

            // The returned count is stored even when the add fails; only a success starts the
            // flying icon, 200 ms later.
            ShoppingCartUtils.addToShoppingCart(mBaseActivity, (cartNum, success) -> {
                        this.cartNum.set(cartNum);
                        if (success) {
                            new Handler().postDelayed(() -> doAnimation(addView), 200);
                        }
                    }
                    , cartItem, false, false);
        }

    }

    private void doAnimation(View v) {
        // Window coordinates of the button, the container and the cart centre are taken and then
        // made relative to the container; for example a button at (900, 1500) in a container at
        // (0, 200) starts at (900, 1300).
        int[] start_location = new int[2];// 一个整型数组，用来存储按钮在窗口中的X、Y坐标
        int[] container_location = new int[2];
        int[] end_location = new int[2];// 一个整型数组，用来存储购物车中心在窗口中的X、Y坐标

        v.getLocationInWindow(start_location);
        mDataBinding.clContainer.getLocationInWindow(container_location);
        mDataBinding.vCartcenter.getLocationInWindow(end_location);// 购物车图标


        MoveImageView moveImageView = new MoveImageView(mBaseActivity);
        moveImageView.setImageResource(R.drawable.icon_gwc_xq);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        moveImageView.setLayoutParams(params);
        moveImageView.setX(start_location[0] - container_location[0]);
        moveImageView.setY(start_location[1] - container_location[1]);
        mDataBinding.clContainer.addView(moveImageView);

        PointF startPointF = new PointF();
        PointF controlPointF = new PointF();
        PointF endPointF = new PointF();

        startPointF.x = start_location[0] - container_location[0];
        startPointF.y = start_location[1] - container_location[1];
        endPointF.x = end_location[0] - container_location[0];
        endPointF.y = end_location[1] - container_location[1];
        // The control point takes its x from the end and its y from the start, so it sits at the
        // corner between them and the path bends toward that corner.
        controlPointF.x = endPointF.x;
        controlPointF.y = startPointF.y;

        // 开始执行动画
        ObjectAnimator valueAnimator = ObjectAnimator.ofObject(
                moveImageView,
                "mPointF",
                new PointFTypeEvaluator(controlPointF),
                startPointF,
                endPointF
        );

        // The icon flies for 300 ms.
        valueAnimator.setDuration(300);
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The cart shows its open icon while the copy is in flight.
                mDataBinding.cartImg.setImageResource(R.drawable.icon_gwc_open);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The animation's own target is removed, so overlapping animations each remove
                // their own copy; the closed cart icon returns 200 ms later.
                View target = (View) ((ObjectAnimator) animation).getTarget();
                mDataBinding.clContainer.removeView(target);
                new Handler().postDelayed(() -> mDataBinding.cartImg.setImageResource(R.drawable.icon_gwc), 200);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        valueAnimator.start();

    }

    /**
     * 关闭cartNumDisposable
     */
    private void closeCartNumDisposable() {
        // Disposes only an existing subscription that is still active.
        if (mCartNumDisposable != null && !mCartNumDisposable.isDisposed()) {
            mCartNumDisposable.dispose();
        }
    }

    private void closeRefreshDisposable() {
        if (mRefreshDisposable != null && !mRefreshDisposable.isDisposed()) {
            mRefreshDisposable.dispose();
        }
    }

    @Override
    public void onResumed() {
        // Skipped until a refresh has succeeded or the count request made by query has finished,
        // so the resume does not repeat that request.
        if (isJustLoaded) return;
        // On other resumes, for example after returning from the cart, the count is fetched again
        // for the customer read at the last query.
        fetchCartNum(currCus == null ? "" : currCus.custId);
    }

    @Override
    public void onDestroyed() {
        // Both the count request and the refresh event subscription are disposed so neither can
        // update this screen after it is gone.
        closeCartNumDisposable();
        closeRefreshDisposable();
    }
}
