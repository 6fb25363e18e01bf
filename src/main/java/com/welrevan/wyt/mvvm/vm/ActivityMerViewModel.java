/*
 * Drives a paged merchandise list for one activity id taken from intent extras, and keeps a cart
 * badge count in step for the selected customer. init must run first: it reads branch, store type
 * and customer from the intent, falls back to the locally stored branch and current customer,
 * builds the loading, empty and error views, wires the adapter and load-more listener, then
 * requests page 1. getMerList fetches pages of 30 and either replaces or appends adapter data,
 * while fetchCartNum updates cartNum. A CusRefreshEventNew from RxBusManager reloads everything
 * for the current customer and may add a remembered item to the cart, and isJustLoaded keeps
 * onResumed from refetching the count right after that reload.
 */
package com.welrevan.wyt.mvvm.vm;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.PointF;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.tools.Tools;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.adapter.MerchandiseListAdapter;
import com.welrevan.wyt.cgi.data.CartItem;
import com.welrevan.wyt.cgi.data.CustomerSerachResult;
import com.welrevan.wyt.aaakotlin.data.BranchModel;
import com.welrevan.wyt.cgi.data.MerchandiseModel;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.cgi.data.source.CustomerRepository;
import com.welrevan.wyt.cgi.data.source.MerchandiseRepository;
import com.welrevan.wyt.constant.UmMobclickAgent;
import com.welrevan.wyt.databinding.ActivityMerBinding;
import com.welrevan.wyt.event.CusRefreshEventNew;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.BranchForCgiUtils;
import com.welrevan.wyt.utils.ShoppingCartUtils;
import com.welrevan.wyt.utils.TextUtils;
import com.welrevan.wyt.widget.MoveImageView;
import com.welrevan.wyt.widget.PointFTypeEvaluator;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ActivityMerViewModel implements MerchandiseListAdapter.MerClickListener, SimpleActivityLifecycle {

    /**
     * Set in init; every method that touches views assumes init has already run.
     */
    private ActivityMerBinding mViewDataBinding;

    private Disposable listDisposable;
    private Disposable mCartNumDisposable;

    /**
     * Stays false until a list response arrives, and refresh sets it false again.
     */
    public ObservableField<Boolean> isShowBottom;

    private MerchandiseListAdapter mAdapter;

    public ObservableField<String> custName = new ObservableField<>();
    /**
     * Badge count, updated by the cart count request and by each add-to-cart callback.
     */
    public ObservableField<Integer> cartNum;
    /**
     * True only when the first page came back with at least one item.
     */
    public ObservableField<Boolean> hasData;
    /**
     * True when storeType is 1.
     */
    public ObservableField<Boolean> isSelfStore;

    /**
     * Last page number confirmed loaded; load-more asks for page + 1 and this field only advances
     * when that request succeeds.
     */
    private int page = 1;

    private String branchId;
    /**
     * Default 1 is used when the intent has no storeType extra.
     */
    private int storeType = 1;
    private String custId;
    private View mLoadingView, mEmptyView, mErrorView;
    /**
     * Item tapped while no customer was chosen; showProductDialog consumes it after a customer is
     * picked.
     */
    MerchandiseModel clickItem;

    private Disposable refreshDisposable;
    private BaseMVVMActivity mContext;
    /**
     * Set true by refresh and cleared when the list request finishes, successfully or not.
     */
    private boolean isJustLoaded = false;
    private String mActivityId;
    /**
     * -1 when the intent has no mActivitySource extra.
     */
    private int mActivitySource;

    /**
     * Observable fields get non-null defaults here so bindings read real values before init runs.
     */
    public ActivityMerViewModel() {
        isShowBottom = new ObservableField<>(false);
        cartNum = new ObservableField<>(0);
        hasData = new ObservableField<>(false);
        isSelfStore = new ObservableField<>(true);
    }

    public void init(ActivityMerBinding viewDataBinding, BaseMVVMActivity activity) {
        this.mViewDataBinding = viewDataBinding;
        this.mContext = activity;
        // Subscribing before the first load means a refresh event sent during loading is not
        // missed.
        initEvent();
        mActivityId = mContext.getIntent().getStringExtra("mActivityId");
        mActivitySource = mContext.getIntent().getIntExtra("mActivitySource", -1);
        branchId = activity.getIntent().getStringExtra("storeId");
        storeType = activity.getIntent().getIntExtra("storeType", 1);
        custId = activity.getIntent().getStringExtra("custId");
        custName.set(activity.getIntent().getStringExtra("custName"));
        // Fallback only runs when the intent has no storeId, so an intent with storeId but no
        // custId keeps custId null.
        if (branchId == null) {
            BranchModel branchListBean = BranchForCgiUtils.getLocalBranch();
            if (branchListBean != null) {
                branchId = branchListBean.branchId;
                storeType = branchListBean.storeType;
            }
            CustomerSerachResult.DataBean.SalesManCustListBean customerBean = CustomerRepository.getInstance().getCurrentCustomer();
            if (customerBean != null) {
                custId = customerBean.custId;
                custName.set(customerBean.custName);
            }
        }
        isSelfStore.set(storeType == 1);
        // Loading, empty and error views are inflated once with no parent and swapped in as the
        // adapter's empty view as the state changes.
        mLoadingView = LayoutInflater.from(activity).inflate(R.layout.loading_view, null, false);
        mLoadingView.setBackgroundResource(R.color.main_bg);

        mEmptyView = LayoutInflater.from(activity).inflate(R.layout.empty_view, null, false);
        TextView emptyTxtView = mEmptyView.findViewById(R.id.empty_view_txt);
        emptyTxtView.setText(R.string.empty_search_str);
        ImageView emptyImg = mEmptyView.findViewById(R.id.empty_view_img);
        emptyImg.setImageResource(R.drawable.empty_search);
        mErrorView = LayoutInflater.from(activity).inflate(R.layout.error_view, null, false);
        // Retry reloads page 1 and the cart count.
        mErrorView.setOnClickListener((view) -> {
            refreshData();
            fetchCartNum(custId);
        });
        mAdapter = new MerchandiseListAdapter(new ArrayList<>(), this,storeType);
        mViewDataBinding.list.setAdapter(mAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        mViewDataBinding.list.setLayoutManager(linearLayoutManager);
        // Load-more stays off until a response reports isCanGoNext.
        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(false);
        mViewDataBinding.refreshLayout.setEnableLoadMore(false);
        // A failed load-more leaves page unchanged, so the next attempt requests the same page
        // again.
        mViewDataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> getMerList(page + 1));
        // This animation is stopped in getMerList's doFinally.
        activity.startAnimator(false, null);
        getMerList(page);
    }

    private void initEvent() {
        // For each non-null event the list is reloaded for the current customer first, then the
        // event's showCartDialog flag decides whether a remembered item is added.
        refreshDisposable = RxBusManager.getInstance().registerEvent(CusRefreshEventNew.class, cren -> {
            if (cren != null) {
                refresh();
                showProductDialog(cren.showCartDialog);
            }
        }, Throwable::printStackTrace);
    }

    /**
     * 页面生命周期回调,刚刷新过时不重复获取购物车数量
     */
    @Override
    public void onResumed() {
        // refresh has already requested the count, so the duplicate fetch is skipped.
        if (isJustLoaded) {
            return;
        }
        fetchCartNum(custId);
    }

    /**
     * 获取购物车数量
     *
     * @param customerId
     */
    private void fetchCartNum(String customerId) {
        // Without a customer there is no cart, and the badge keeps its previous value.
        if (TextUtils.isEmpty(customerId)) return;
        // Cancelling the earlier request stops a stale count from overwriting a newer one.
        closeCartNumDisposable();
        mCartNumDisposable = MerchandiseRepository.getInstance().custCartCount(customerId, branchId)
                .subscribeOn(AppSchedulerProvider.getInstance().io()).observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe((x) -> {
                    cartNum.set(x.data.cartNum);
                }, Throwable::printStackTrace);
    }

    /**
     * 清空列表并重新加载第一页
     */
    private void refreshData() {
        // Clearing data and showing the loading view before resetting page to 1 makes getMerList
        // take its replace branch.
        hasData.set(false);
        mAdapter.setNewData(new ArrayList<>());
        mAdapter.setEmptyView(mLoadingView);
        mAdapter.setHasMore(false);
        mViewDataBinding.refreshLayout.setEnableLoadMore(false);
        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(false);
        page = 1;
        getMerList(page);
    }


    public void clickCartBox(View view) {
        // Closing this screen returns to the one underneath.
        mContext.finish();
    }

    public void clickButton(View view) {
        // Only when no customer is chosen does this open customer search; otherwise the click does
        // nothing.
        if (TextUtils.isEmpty(custId)) {
            ARouter.getInstance().build("/activity/searchCustomerNew").navigation(mContext);
        }
    }

    /**
     * 获取列表
     *
     * @param page
     */
    public void getMerList(int page) {
        // Only the latest list request may update the adapter, so any earlier one is cancelled.
        closeListDisposable();
        // Page number and page size 30 are sent as strings.
        listDisposable = MerchandiseRepository.getInstance().getActivityMer(mActivityId,custId, mActivitySource,page+"",30+"",1).subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui()).doFinally(() -> {
                    mContext.stopAnimator();
                    mViewDataBinding.refreshLayout.finishLoadMore();
                }).subscribe(x -> {
                    // Success needs code 1 plus non-null data and list; anything else, including a
                    // null response, goes to the else branch.
                    if (x != null && x.code == 1 && x.data != null && x.data.merchandiseList != null) {
                        // 标题
                        if (x.data.merchandiseList.size() > 0) {
                            mViewDataBinding.clTitle.setVisibility(View.VISIBLE);
                        } else {
                            mViewDataBinding.clTitle.setVisibility(View.GONE);
                        }
                        //活动文案
                        mViewDataBinding.tvActivityContent.setText(x.data.activityContent);
                        //活动类型
                        if (x.data.activityType == 1) {
                            mViewDataBinding.tvActivityType.setText("满减");
                        }

                        // Checks the parameter, not the field: page 1 replaces the data, later
                        // pages append and move the field forward, e.g. field 2, load-more asks
                        // for 3, success sets the field to 3.
                        if (page == 1) {
                            //为第一页 则清空列表重新加载
                            if (x.data.merchandiseList.size() > 0) {
                                hasData.set(true);
                            } else {
                                hasData.set(false);
                            }
                            mAdapter.setNewData(x.data.merchandiseList);
                        } else {
                            this.page++;
                            mAdapter.addData(x.data.merchandiseList);
                        }
                        // isCanGoNext drives both refresh-layout switches and the adapter's
                        // more-data flag.
                        mViewDataBinding.refreshLayout.setEnableLoadMore(x.data.isCanGoNext);
                        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(x.data.isCanGoNext);
                        mAdapter.setHasMore(x.data.isCanGoNext);
                    } else {
                        mViewDataBinding.clTitle.setVisibility(View.GONE);
                        // A toast appears only for a non-1 code with a message; a null response
                        // fails silently.
                        if (x != null && x.code != 1 && x.msg != null) {
                            ToastUtils.showShort(x.msg);
                        }
                        // A failed later page keeps the items already shown and leaves hasData
                        // unchanged.
                        if (page == 1) {
                            hasData.set(false);
                        }
                        mViewDataBinding.refreshLayout.setEnableLoadMore(false);
                        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(false);
                        mAdapter.setHasMore(false);
                    }
                    // From here on the adapter shows the empty-search view instead of the loading
                    // view.
                    mAdapter.setEmptyView(mEmptyView);
                    isShowBottom.set(true);
                    // Cleared here so a later onResumed fetches the cart count again.
                    isJustLoaded = false;
                }, e -> {
                    e.printStackTrace();
                    isJustLoaded = false;
                    mViewDataBinding.clTitle.setVisibility(View.GONE);
                    // Only a failed first page shows the error view; a failed later page keeps the
                    // list and the current load-more setting, so the user can try again.
                    if (page == 1) {
                        hasData.set(false);
                        mAdapter.setEmptyView(mErrorView);
                        mViewDataBinding.refreshLayout.setEnableLoadMore(false);
                        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(false);
                        mAdapter.setHasMore(false);
                    }
                });
    }

    /**
     * Built once and reused, with its entries overwritten on each call.
     */
    private Map<String, String> addcartParams;

    /**
     * business_category is only written while an account exists, and once written it stays in the
     * map; Select_customers is Y or N depending on whether a customer is chosen.
     */
    private Map<String, String> getAddCartParams() {
        if (addcartParams == null) {
            addcartParams = new HashMap<>();
        }
        if (AccountRepository.getInstance().getCurrentAccount() != null) {
            addcartParams.put("business_category", "" + AccountRepository.getInstance().getCurrentAccount().innerAccountFlag);
        }
        addcartParams.put("Select_customers", TextUtils.isEmpty(custId) ? "N" : "Y");
        return addcartParams;
    }

    /**
     * 点击添加购物车
     *
     * @param item
     * @param addView
     * @param custWant
     * @param qhlPosition
     */
    @Override
    public void clickAddCart(MerchandiseModel item, View addView, boolean custWant, int qhlPosition) {
        // The event is logged before the customer check, so taps that redirect to customer search
        // are counted too.
        UmMobclickAgent.onEvent("ResultsPage_AddToCart", getAddCartParams());
        // With no customer the item is remembered and customer search opens; the resulting refresh
        // event later lets showProductDialog add it.
        if (TextUtils.isEmpty(custId)) {
            clickItem = item;
            ARouter.getInstance().build("/activity/searchCustomerNew").withBoolean("tip", true).navigation();
            return;
        }
        CartItem cartItem = Tools.buildCartItemWith(item, branchId, storeType, custId);
        // The callback passes the new count and whether the line is new; only a new line triggers
        // the flying icon, 200 ms later.
        ShoppingCartUtils.addToShoppingCart(mContext, (cartNumber, isNew) -> {
            cartNum.set(cartNumber);
            if (isNew) {
                new Handler().postDelayed(() -> {
                    doAnimation(addView);
                }, 200);
            }
        }, cartItem, false, false);
    }

    /**
     * 添加动画
     *
     * @param v
     */
    private void doAnimation(View v) {
        // Window positions of the tapped view, the container and the cart centre are all turned
        // into container-local coordinates by subtracting the container's position.
        int[] location = new int[2];
        int[] location1 = new int[2];
        int[] location2 = new int[2];
        v.getLocationInWindow(location);
        mViewDataBinding.clContainer.getLocationInWindow(location1);
        mViewDataBinding.vCartcenter.getLocationInWindow(location2);
        MoveImageView moveImageView = new MoveImageView(mContext);
        moveImageView.setImageResource(R.drawable.icon_gwc_xq);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        moveImageView.setLayoutParams(params);
        moveImageView.setX(location[0] - location1[0]);
        moveImageView.setY(location[1] - location1[1]);
        mViewDataBinding.clContainer.addView(moveImageView);
        PointF pointStart = new PointF();// 起点
        PointF pointEnd = new PointF();// 终点
        PointF pointControl = new PointF();// 控制点
        pointStart.x = location[0] - location1[0];
        pointStart.y = location[1] - location1[1];
        pointEnd.x = location2[0] - location1[0];
        pointEnd.y = location2[1] - location1[1];
        // Control point takes the end x and the start y, e.g. start (300, 900) and end (60, 1600)
        // give control (60, 900).
        pointControl.x = pointEnd.x;
        pointControl.y = pointStart.y;
        // Animates the MoveImageView's mPointF property from start to end over 300 ms, with the
        // evaluator given the control point.
        final ObjectAnimator animator = ObjectAnimator.ofObject(moveImageView, "mPointF", new PointFTypeEvaluator(pointControl), pointStart, pointEnd);
        animator.setDuration(300);//设置时长
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Shows the open-cart icon while the image is in flight.
                mViewDataBinding.cartImg.setImageResource(R.drawable.icon_gwc_open);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The flying image is removed from the container when the animation ends, and the
                // closed-cart icon comes back 200 ms later.
                Object target = ((ObjectAnimator) animation).getTarget();//移除动画对象
                mViewDataBinding.clContainer.removeView((View) target);
                new Handler().postDelayed(() -> {
                    mViewDataBinding.cartImg.setImageResource(R.drawable.icon_gwc);
                }, 200);

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    /**
     * 前往商品详情页
     *
     * @param item
     * @param custWant
     * @param qhlPosition
     */
    @Override
    public void goDetail(MerchandiseModel item, boolean custWant, int qhlPosition) {
        // Opens product detail with the current branch, store type and customer, and addCart set
        // to true.
        ARouter.getInstance().build("/activity/productDetail").withString("prodId", item.prodId)
                .withString("prodNo", item.prodNo)
                .withString("branchId", branchId)
                .withInt("storeType", storeType)
                .withString("cusId", custId)
                .withString("custName", custName.get())
                .withBoolean("addCart", true)
                .withString("zhugeSource", "列表页")
                .navigation();
    }

    /**
     * 缺货商品处理
     *
     * @param merchandiseModel
     */
    @Override
    public void clickAddQhl(MerchandiseModel merchandiseModel) {
        // Needs a customer just like clickAddCart; otherwise the item is remembered and customer
        // search opens.
        if (TextUtils.isEmpty(custId)) {
            clickItem = merchandiseModel;
            ARouter.getInstance().build("/activity/searchCustomerNew").withBoolean("tip", true).navigation();
            return;
        }
        CartItem item2 = Tools.buildCartItemWith(merchandiseModel, branchId, storeType, custId);
        // This path goes through the out-of-stock helper and does not update cartNum here.
        ShoppingCartUtils.addToShoppingCartIfOutOfStore(mContext, item2, false);
    }

    @Override
    public void clickLimitMessage(MerchandiseModel merchandiseModel, View addView) {
    }

    /**
     * 刷新
     */
    public void refresh() {
        // Bottom bar stays hidden until the reload's list response arrives.
        isShowBottom.set(false);
        // Posted so the loading animation starts after the current main-thread work finishes.
        new Handler().post(() -> {
            mContext.startAnimator(false, "");
        });
        // With no current customer, custId becomes null, so fetchCartNum skips the count and
        // add-to-cart redirects to customer search.
        CustomerSerachResult.DataBean.SalesManCustListBean customerBean = CustomerRepository.getInstance().getCurrentCustomer();
        if (customerBean != null) {
            custId = customerBean.custId;
            custName.set(customerBean.custName);
        } else {
            custId = null;
            custName.set("");
        }
        refreshData();
        fetchCartNum(custId);
        // Set after the requests start, so the onResumed that follows the return from customer
        // search skips the count fetch.
        isJustLoaded = true;
    }

    /**
     * 选择客户后将之前点击的商品加入购物车
     *
     * @param show
     */
    public void showProductDialog(boolean show) {
        // Runs only when the event asks for it and an item was remembered before the customer was
        // chosen.
        if (show && clickItem != null) {
            CustomerSerachResult.DataBean.SalesManCustListBean customerBean = CustomerRepository.getInstance().getCurrentCustomer();
            // Product state is refetched with the chosen customer's branch and id; the cart item
            // is built from this object's branchId and custId, which refresh has just updated from
            // the same customer.
            MerchandiseRepository.getInstance().fetchProductRenewResult(customerBean.branchId, customerBean.custId, clickItem.prodNo)
                    .subscribeOn(AppSchedulerProvider.getInstance().io())
                    .observeOn(AppSchedulerProvider.getInstance().ui())
                    .subscribe(x -> {
                        // A non-1 code shows x.msg, and success false shows x.data.message; in
                        // both cases nothing is added.
                        if (x.code == 1) {
                            if (x.data.success) {
                                if (x.data.product == null) return;
                                CartItem item = Tools.buildCartItemWith(x.data.product, branchId, storeType, custId);
                                // With a limit-sale message the item is added normally; with
                                // sortType empty or "1", a stock of zero or less, e.g. "0", goes
                                // through the out-of-stock helper; any other sortType is added
                                // normally.
                                if (TextUtils.isEmpty(x.data.product.limitSaleMessage)) {
                                    if (TextUtils.isEmpty(x.data.product.sortType) || x.data.product.sortType.equals("1")) {
                                        if (Double.parseDouble(x.data.product.storageNumber) <= 0) {
                                            ShoppingCartUtils.addToShoppingCartIfOutOfStore(mContext, item, false);
                                        } else {
                                            ShoppingCartUtils.addToShoppingCart(mContext, (cartNumber, isNew) -> {
                                                cartNum.set(cartNumber);
                                            }, item, false, false);
                                        }
                                    } else {
                                        // 库存数无法解析时抛出异常,不加入购物车
                                        Double.parseDouble(x.data.product.storageNumber);
                                        ShoppingCartUtils.addToShoppingCart(mContext, (cartNumber, isNew) -> {
                                            cartNum.set(cartNumber);
                                        }, item, false, false);
                                    }
                                } else {
                                    ShoppingCartUtils.addToShoppingCart(mContext, (cartNumber, isNew) -> {
                                        cartNum.set(cartNumber);
                                    }, item, false, false);
                                }
                            } else {
                                ToastUtils.showShort(x.data.message);
                            }
                        } else {
                            ToastUtils.showShort(x.msg);
                        }
                    }, Throwable::printStackTrace);
            // Cleared right after the request starts, so a later event cannot add the same item
            // twice.
            clickItem = null;
        }
    }

    public void clickPage() {
    }

    /**
     * 关闭订阅
     */
    private void closeListDisposable() {
        // Each close method disposes only a subscription that exists and is still live, so calling
        // it repeatedly is harmless.
        if (listDisposable != null && !listDisposable.isDisposed()) {
            listDisposable.dispose();
        }
    }

    private void closeCartNumDisposable() {
        if (mCartNumDisposable != null && !mCartNumDisposable.isDisposed()) {
            mCartNumDisposable.dispose();
        }
    }

    private void closeRefreshDisposable() {
        if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
            refreshDisposable.dispose();
        }
    }

    @Override
    public void onDestroyed() {
        // Stops the pending list and cart count requests and the refresh-event subscription when
        // the activity is destroyed.
        closeListDisposable();
        closeCartNumDisposable();
        closeRefreshDisposable();
    }
}
