/*
 * Runs one order-list page. It binds order rows into a quick adapter on the fragment's
 * RecyclerView and loads them 30 per page from the order repository. It also keeps page totals
 * (count, total price, order number) that data binding reads after each notifyChange. init must be
 * called first, because it builds the adapter, takes the filter source from the hosting activity
 * and registers the bus listeners. refresh reloads from page 1 and loadMore appends the next page,
 * and both keep their request in the single disposable field so each can cancel or skip the other.
 * For lists that can hold unpaid orders, a one-second interval counts down each unpaid item's
 * remaining payment time, and onDestroyed disposes every subscription.
 */
package com.welrevan.wyt.mvvm.vm;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.data.OrderModel;
import com.welrevan.wyt.activity.OrderStateActivity;
import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.OrderDeleteResult;
import com.welrevan.wyt.cgi.data.OrderInfoResult;
import com.welrevan.wyt.cgi.data.global.GlobalMapFunction;
import com.welrevan.wyt.cgi.data.global.GlobalTransformer;
import com.welrevan.wyt.cgi.data.source.OrderRepository;
import com.welrevan.wyt.databinding.FragmentOrderListBinding;
import com.welrevan.wyt.event.OrderCancelEvent;
import com.welrevan.wyt.event.OrderListRefreshEvent;
import com.welrevan.wyt.impl.SimpleDialogClickListener;
import com.welrevan.wyt.impl.SimpleFragmentLifecycle;
import com.welrevan.wyt.inter.IAnimatorLoading;
import com.welrevan.wyt.inter.IOrderStateData;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.MathUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class OrderListViewModel extends BaseObservable implements SimpleFragmentLifecycle {
    /**
     * Copied from the count of each successful page result and read by the binding after
     * notifyChange.
     */
    public String count;
    IAnimatorLoading animatorLoading;
    private String orderState;
    private FragmentOrderListBinding binding;
    private BaseQuickAdapter<OrderModel, BaseViewHolder> mAdapter;
    private Disposable disposable;
    private Disposable countDisposable;
    private Disposable cancelDisposable;
    private Disposable refreshEventDisposable;
    /**
     * Last page loaded successfully. refresh resets it to 1, and loadMore advances it only on
     * success, so a failed page is retried with the same number.
     */
    private int currentPage = 1;
    private IOrderStateData iOrderStateData;
    /**
     * Set by the refresh bus event and cleared in onResumed, which then reloads the list.
     */
    public boolean isSharedOut;
    private Fragment fragment;
    public String totalPrice = "¥0";
    /**
     * Stays null until the first successful load. The delete handler subtracts from it, so
     * deletion assumes a load has already succeeded.
     */
    public BigDecimal totalPriceDecimal;
    public String totalNum = "0";
    public boolean isLazyMode;
    /**
     * Index of the last tapped row. onResumed uses it to decide whether a reload should scroll
     * back to the top.
     */
    public int mPosition;
    private String supUserId;

    public void init(Fragment fragment, FragmentOrderListBinding binding,
                     IAnimatorLoading animatorLoading, boolean isLazyMode, String orderState, IOrderStateData iOrderStateData) {
        this.fragment = fragment;
        this.binding = binding;
        this.animatorLoading = animatorLoading;
        this.isLazyMode = isLazyMode;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
        this.orderState = orderState;
        // The filter source is the hosting activity, which must implement IOrderStateData or this
        // cast throws ClassCastException.
        this.iOrderStateData = (IOrderStateData) fragment.getActivity();
        (mAdapter = new BaseQuickAdapter<OrderModel, BaseViewHolder>(R.layout.item_order_list) {
            @Override
            protected void convert(BaseViewHolder helper, OrderModel item) {
                ((TextView) helper.getView(R.id.branchName)).setText(item.branchName);
                ((TextView) helper.getView(R.id.custName)).setText(item.custName);
                ((TextView) helper.getView(R.id.orderStateStr)).setText(item.orderStateStr);
                ((TextView) helper.getView(R.id.orderCode)).setText(item.orderCodeSplit);
                ((TextView) helper.getView(R.id.createTimeStr)).setText(item.createTimeStr);
                ((TextView) helper.getView(R.id.oneOrderPrice)).setText(String.format("¥%s", MathUtils.formatNumber(item.orderTotalPrice)));
                ((TextView) helper.getView(R.id.kpyName)).setText(item.linkMan);
                if (item.specNum != null) {
                    ((TextView) helper.getView(R.id.speciesNum)).setText(item.specNum);
                }

                helper.getView(R.id.ll_speciesNum).setVisibility(isLazyMode ? View.GONE : View.VISIBLE);

                // The delete button shows only in lazy mode, and only on the state-"2" list or for
                // an item whose state starts with "2" (e.g. "2" or "20"). orderState must be
                // non-null here, or equals throws.
                helper.getView(R.id.delButton).setVisibility(isLazyMode && (orderState.equals("2") || (item.orderState != null && item.orderState.indexOf("2") == 0))  ? View.VISIBLE : View.GONE );
                // The pay row shows only for unpaid items (state "11"), and its text gives the
                // remaining minutes and seconds taken from remainTime.
                helper.setGone(R.id.ll_pay, "11".equals(item.orderState));
                if ("11".equals(item.orderState))
                    helper.setText(R.id.tv_pay_lefttime, "还剩" + MathUtils.getLeftMin(item.remainTime) + "分" + MathUtils.getLeftSecond(item.remainTime) + "秒");

                // These child-view clicks are routed to the item-child listener set below.
                helper.addOnClickListener(R.id.delButton);
                helper.addOnClickListener(R.id.tv_gopay);
                helper.addOnClickListener(R.id.tv_gosharepay);
            }
        }).setOnLoadMoreListener(this::loadMore);

        // Opens order detail, and the buy button appears only in lazy mode. The tapped position is
        // stored for onResumed.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            OrderModel item = mAdapter.getItem(position);
            mPosition = position;
            if (item != null) {
                ARouter.getInstance().build("/activity/OrderDetail")
                        .withBoolean("SHOW_BUY_BTN", isLazyMode)
                        .withString("orderCode", item.orderCodeSplit)
                        .withString("BRANCH_NAME", item.branchName)
                        .withString("branchId", item.branchId)
                        .withString("custId", item.custId)
                        .withString("SUPPLIER_ID", item.supplierId)
                        .navigation();
            }
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.delButton) {
                OrderModel item = mAdapter.getItem(position);
                if (item != null) {
                    // Deletion happens only after the user confirms in the dialog.
                    DialogUtils.DialogParams dialogParams = new DialogUtils.DialogParams();
                    dialogParams.content = "是否确定删除该笔订单?";
                    dialogParams.globalListener = new SimpleDialogClickListener() {
                        @Override
                        public void clickNormalPositive() {
                            animatorLoading.startAnimator(false, null);
                            ApiServiceInstance.getInstance().deleteOrder(item.orderCodeSplit)
                                    .compose(new GlobalTransformer<>())
                                    .map(new GlobalMapFunction<>())
                                    .subscribeOn(AppSchedulerProvider.getInstance().io())
                                    .observeOn(AppSchedulerProvider.getInstance().ui())
                                    .subscribe(result -> {
                                        // The outer code reports request-level failure and
                                        // data.success reports business-level failure, and each
                                        // path shows its own message.
                                        if (result.code == 1) {
                                            if (result.data.success) {
                                                // Uses the position captured when the button was
                                                // tapped. The running totals are then adjusted
                                                // locally rather than reloaded, e.g. totalNum "5"
                                                // becomes "4" and settleAmount is subtracted from
                                                // the total price.
                                                mAdapter.remove(position);
                                                totalPriceDecimal = totalPriceDecimal.subtract(new BigDecimal(item.settleAmount));
                                                totalPrice = String.format("¥%s", MathUtils.formatNumber(totalPriceDecimal));
                                                totalNum = String.valueOf(Integer.parseInt(totalNum) - 1);
                                                notifyChange();
                                                // Lets the host activity recount its tab numbers
                                                // after a row disappears.
                                                if (fragment.getActivity() instanceof OrderStateActivity) {
                                                    ((OrderStateActivity) fragment.getActivity()).updateNumber();
                                                }
                                            } else {
                                                ToastUtils.showShort(result.data.message);
                                            }
                                        } else {
                                            ToastUtils.showShort(result.msg);
                                        }
                                        // The spinner is stopped on success, on either failure
                                        // message, and in the error callback.
                                        animatorLoading.stopAnimator();
                                    }, e -> {
                                        animatorLoading.stopAnimator();
                                        e.printStackTrace();
                                    });
                        }
                    };
                    DialogUtils.buildNormalDialog(fragment.getContext(), dialogParams).show();
                }
            } else if (view.getId() == R.id.tv_gopay) {
                OrderModel item = mAdapter.getItem(position);
                // Payment opens only for an unpaid item whose countdown has not reached zero, and
                // settleAmount is passed as a BigDecimal fee.
                if (item != null
                        && "11".equals(item.orderState)
                        && item.remainTime > 0)
                    ARouter.getInstance()
                            .build("/activity/paymentChannelList")
                            .withString("custId", item.custId)
                            .withString("orderCode", item.orderCodeSplit)
                            .withBoolean("isFromOrderDetailOrList", true)
                            .withSerializable("fee", new BigDecimal(item.settleAmount))
                    .navigation();
            } else if (view.getId() == R.id.tv_gosharepay) {
            }
        });

        mAdapter.bindToRecyclerView(binding.recyclerView);
        // The "no related orders" empty view is attached but disabled until a load finishes, so a
        // list that is still loading is not shown as empty.
        View view = LayoutInflater.from(fragment.getContext()).inflate(R.layout.empty_view, null, false);
        ((TextView) view.findViewById(R.id.empty_view_txt)).setText("您还没有相关订单");
        ((ImageView) view.findViewById(R.id.empty_view_img)).setImageResource(R.drawable.empty_order);
        mAdapter.setEmptyView(view);
        mAdapter.isUseEmpty(false);
        mAdapter.notifyDataSetChanged();
        //订单取消监听
        cancelDisposable = RxBusManager.getInstance().registerEvent(OrderCancelEvent.class, event -> {
            // Only the state-"1" and all-states ("") lists reload on cancellation, after a 500 ms
            // delay. The host's tab numbers are updated in every case.
            if ("1".equals(orderState) || "".equals(orderState)) {
                new Handler().postDelayed(() -> refresh(), 500);
            }
            if (fragment.getActivity() instanceof OrderStateActivity) {
                ((OrderStateActivity) fragment.getActivity()).updateNumber();
            }

        }, Throwable::printStackTrace);
        // This listener only sets a flag, and the reload waits until the page is resumed.
        refreshEventDisposable = RxBusManager.getInstance().registerEvent(OrderListRefreshEvent.class, event -> {
            isSharedOut = true;
        }, Throwable::printStackTrace);
    }

    public void refresh() {
        refresh(true);
    }

    /**
     * Reads the current filters from the activity on every call, so filter changes made there take
     * effect here.
     */
    public void refresh(boolean isNeedGoToTop) {
        refresh(iOrderStateData.getBranchId(), iOrderStateData.getCustNameKwd(),
                iOrderStateData.getStartTime(), iOrderStateData.getEndTime(), orderState, iOrderStateData.getSupUserId(), isNeedGoToTop);
    }

    public void refresh(String branchId, String custNameKwd, String startTime, String endTime, String orderState, String supUserId, boolean isNeedGoToTop) {
        // Cancels any page or refresh request still in flight so a stale result cannot overwrite
        // the new one.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        animatorLoading.startAnimator(false, "加载中...");
        this.supUserId = supUserId;
        // Load-more is turned off while reloading and turned back on only if the result says
        // another page exists.
        mAdapter.setEnableLoadMore(false);
        disposable = OrderRepository.getInstance().searchOrder(branchId, custNameKwd, startTime, endTime, orderState, supUserId, 1, "30")
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(result -> {
                    if (result.code == 1) {
                        totalNum = String.format("%s", result.data.totalSize);
                        totalPrice =  String.format("¥%s", MathUtils.formatNumber(result.data.totalPrice));
                        totalPriceDecimal = result.data.totalPrice;
                        count = String.format("%s", result.data.count);
                        mAdapter.isUseEmpty(true);
                        mAdapter.notifyDataSetChanged();
                        notifyChange();
                        currentPage = 1;
                        // replaceData drops every loaded page, which is why currentPage goes back
                        // to 1 just above.
                        mAdapter.replaceData(result.data.orderList);
                        mAdapter.setEnableLoadMore(result.data.isCanGoNext);
                        if (isNeedGoToTop)
                        binding.recyclerView.scrollToPosition(0);

                        // The countdown runs only for lists that can contain unpaid orders.
                        // startCountDown cancels any earlier timer first, so repeated refreshes
                        // never stack timers.
                        if ("1".equals(orderState) || "".equals(orderState)) {
                            startCountDown();
                        }
                    } else {
                        // On a failed response or an error the empty view is enabled, so a failed
                        // load shows the empty message.
                        mAdapter.isUseEmpty(true);
                        mAdapter.notifyDataSetChanged();
                    }
                    animatorLoading.stopAnimator();
                }, e -> {
                    mAdapter.setEnableLoadMore(false);
                    mAdapter.isUseEmpty(true);
                    mAdapter.notifyDataSetChanged();
                    animatorLoading.stopAnimator();
                });
    }

    public void loadMore() {
        // The next page number is committed to currentPage only when that page arrives
        // successfully.
        int nextPage = currentPage + 1;
        // Skipped while a refresh or earlier page request is still live, because both share this
        // disposable.
        if (disposable == null || disposable.isDisposed()) {
            // Uses the supUserId saved by the last refresh, while the other filters are read fresh
            // from the activity.
            disposable = OrderRepository.getInstance().searchOrder(iOrderStateData.getBranchId(), iOrderStateData.getCustNameKwd(),
                    iOrderStateData.getStartTime(), iOrderStateData.getEndTime(), orderState, supUserId, nextPage, "30")
                    .subscribeOn(AppSchedulerProvider.getInstance().io())
                    .observeOn(AppSchedulerProvider.getInstance().ui())
                    .subscribe(result -> {
                        if (result.code == 1) {
                            totalNum = String.format("%s", result.data.totalSize);
                            totalPrice =  String.format("¥%s", MathUtils.formatNumber(result.data.totalPrice));
                            totalPriceDecimal = result.data.totalPrice;
                            count = String.format("%s", result.data.count);
                            currentPage = nextPage;
                            notifyChange();
                            mAdapter.addData(result.data.orderList);
                            mAdapter.loadMoreComplete();
                            mAdapter.setEnableLoadMore(result.data.isCanGoNext);
                        } else {
                            mAdapter.loadMoreFail();
                        }
                    }, e -> {
                        mAdapter.loadMoreFail();
                    });
        }
    }

    /**
     * On each tick, every unpaid item with time left loses one second. Items that reach zero are
     * recorded, and on lists other than state "1" they are relabelled as cancelled (state "20",
     * "已取消").
     */
    private void startCountDown() {
        closeCountDisposable();
        countDisposable = Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (mAdapter != null && mAdapter.getItemCount() > 0) {
                        List<Integer> positionList = new ArrayList<>();
                        for (int i = 0; i < mAdapter.getItemCount(); i++) {
                            OrderModel orderModel = mAdapter.getItem(i);
                            if (orderModel != null && "11".equals(orderModel.orderState)) {
                                if (orderModel.remainTime > 0) {
                                    orderModel.remainTime -= 1;
                                    if (orderModel.remainTime <= 0) {
                                        orderModel.remainTime = 0;
                                        positionList.add(i);
                                        if (!"1".equals(orderState)) {
                                            orderModel.orderState = "20";
                                            orderModel.orderStateStr = "已取消";
                                        }
                                    }
                                }
                            }
                        }
                        // On the state-"1" list, expired rows are removed from the highest index
                        // down so earlier removals don't shift later ones, e.g. positions [2, 5]
                        // remove 5 and then 2.
                        if (positionList.size() > 0) {
                            if (fragment.getActivity() instanceof OrderStateActivity) {
                                ((OrderStateActivity) fragment.getActivity()).updateNumber();
                            }
                            if ("1".equals(orderState)) {
                                for (int i = positionList.size() - 1; i >= 0; i--) {
                                    mAdapter.remove(positionList.get(i));
                                }
                            }
                        }

                        // The full redraw each tick refreshes every row's countdown text.
                        mAdapter.notifyDataSetChanged();
                    }

                }, throwable -> {
                    throwable.printStackTrace();
                    // An error restarts the timer from scratch, so the countdown keeps running
                    // after a failed tick.
                    startCountDown();
                }, () -> {

                });
    }

    private void closeCountDisposable() {
        if (countDisposable != null && !countDisposable.isDisposed()) {
            countDisposable.dispose();
        }
    }

    public void closeCancelDisposable() {
        if (cancelDisposable != null && !cancelDisposable.isDisposed()) {
            cancelDisposable.dispose();
        }
    }

    @Override
    public void onDestroyed() {
        closeCountDisposable();
        closeCancelDisposable();
        if (refreshEventDisposable != null && !refreshEventDisposable.isDisposed()) {
            refreshEventDisposable.dispose();
        }
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

    }

    /**
     * Clears the rows and hides the empty view, leaving the list blank until the next load.
     */
    public void reset() {
        mAdapter.isUseEmpty(false);
        mAdapter.setNewData(null);
    }

    @Override
    public void onResumed() {
        if (isSharedOut) {
            isSharedOut = false;
            // refresh reloads only the first 30 rows, so it scrolls to the top only when the last
            // tapped row (e.g. 35) lies past them, and keeps the scroll position for rows 0–29.
            refresh(mPosition > 29);

        }
    }
}
