/*
 * Shows the outcome of a just-submitted order from the Parcelable "result" and the "custId" string
 * in the launching intent, and lets the user pay, share a link or leave. init picks one of three
 * flows. One shows success at once, one shows an audit notice, and one polls order status until
 * every order has a final state. The polling flow keeps the pending order codes in ids and updates
 * one of two order slots in the binding as each result arrives. When ids is empty, checkStatus
 * shows either the payment panel or the button row. The activity must call init first, onDestroy
 * to stop polling, and onResumed to finish after a share.
 */
package com.welrevan.wyt.mvvm.vm;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.welrevan.b2b.platform.kit.util.Utils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.tools.Tools;
import com.welrevan.wyt.activity.ConfirmOrderStatusActivity;
import com.welrevan.wyt.cgi.data.OrderProduceResult;
import com.welrevan.wyt.cgi.data.OrderStatusResult;
import com.welrevan.wyt.cgi.data.source.CartDataSource;
import com.welrevan.wyt.cgi.data.source.CartRepository;
import com.welrevan.wyt.databinding.ActivityConfirmOrderStatusBinding;
import com.welrevan.wyt.event.ConfirmOrderStatusCloseEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.ImageUtils;
import com.welrevan.wyt.utils.SchedulerProviderUtil;
import com.welrevan.wyt.utils.WXShareUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ConfirmOrderStatusViewModel implements SimpleActivityLifecycle {

    private CartDataSource mCartDataSource;
    private ActivityConfirmOrderStatusBinding mDataBinding;
    private ConfirmOrderStatusActivity mBaseActivity;
    /**
     * Set once the order codes are registered for polling: true when more than one code was
     * registered. checkStatus then shows a neutral icon instead of success or failure.
     */
    private boolean isMultiOrder;
    /**
     * Overwritten by every changeView call, so it reflects the most recently settled order. For a
     * single order, that is the order itself.
     */
    private boolean isSuccess;
    /**
     * Maps each pending order code to its display slot: 0 is the first slot and anything else is
     * the second. A code is removed once its status settles, and an empty map ends polling.
     * Iteration must hold the map's lock because it is a synchronized wrapper.
     */
    private Map<String, Integer> ids;

    /**
     * The override recolours the online-pay button on every later set call, so init must have
     * supplied mDataBinding before set runs. The initial false passed to the constructor does not
     * go through this override.
     */
    public ObservableField<Boolean> isOnlinePayable = new ObservableField<Boolean>(false) {
        @Override
        public void set(Boolean value) {
            super.set(value);
            if (value) {
                mDataBinding.onlinePay.setBackground(mBaseActivity.getResources().getDrawable(R.drawable.payment_button));
            } else {
                mDataBinding.onlinePay.setBackgroundColor(Color.parseColor("#ffcccccc"));
            }
        }
    };
    /**
     * The running poll subscription. It is null until polling starts, and closeTimeJob disposes
     * it.
     */
    private Disposable mTimeJobDisposable;
    /**
     * Starts at 0.00 with scale 2 and accumulates the totalPrice of each settled, successful
     * online-pay order. For example, 12.50 + 7.30 gives 19.80. pay sends this sum to the payment
     * screen.
     */
    private BigDecimal mPayFee = new BigDecimal(0).setScale(2);
    /**
     * Holds the code of the last successful online-pay order seen, and pay passes it to the
     * payment screen.
     */
    private String orderCode;
    private boolean isProcessing = false;
    /**
     * Becomes true once any successful order reports isOnlinePay "1". checkStatus then shows the
     * payment panel instead of the button row.
     */
    private boolean isCanPayOnline = false;
    private String mCustId;
    private String mTitle;
    private String mUrl;
    private String mDesc;
    private String mThumbImg;
    private OrderProduceResult mOrderProduceResult;
    /**
     * Copied from each poll result's isSupportSharePay and applied to isOnlinePayable when
     * checkStatus runs.
     */
    private boolean isCompanyOnlinePayable = false;
    /**
     * Set when a share starts and cleared on a share error. onResumed uses it to move to the order
     * list after the user returns.
     */
    public boolean isSharedOut;

    public ConfirmOrderStatusViewModel() {
        mCartDataSource = CartRepository.getInstance();
        ids = Collections.synchronizedMap(new HashMap<>());
    }

    /**
     * Reads the launch extras, chooses the display flow, and subscribes to the close event. The
     * intent must carry a non-null "result" whose data is present, because the fields are read
     * without null checks.
     */
    public void init(ConfirmOrderStatusActivity baseActivity, ActivityConfirmOrderStatusBinding dataBinding) {
        mBaseActivity = baseActivity;
        mDataBinding = dataBinding;
        mOrderProduceResult = mBaseActivity.getIntent().getParcelableExtra("result");
        mCustId = mBaseActivity.getIntent().getStringExtra("custId");

        // Only one branch runs. storeType 2 shows success without polling, auditFlag shows the
        // audit notice, and any other case starts status polling.
        if (mOrderProduceResult.data.storeType == 2) {
            thirdSuccess();
        } else if (mOrderProduceResult.data.auditFlag) {
            //需要审核时，展示审核提示
            auditStatus();
        } else {
            verifyOrder();
        }

        // Any ConfirmOrderStatusCloseEvent posted on the bus finishes this activity. Errors in the
        // subscription are only printed.
        RxBusManager.getInstance().registerEvent(ConfirmOrderStatusCloseEvent.class, (aBoolean) -> {
            mBaseActivity.finish();
        }, Throwable::printStackTrace);

        initDzsy();
    }

    /**
     * Shows the dzsy hint only for the first order in the list. The text and click behaviour
     * depend on that order's custStatusNew and firstSalesStauts values.
     */
    private void initDzsy() {
        //默认不展示，电子首营为待提交时展示
        mDataBinding.dzsy.setVisibility(View.GONE);
        if (null != mOrderProduceResult
                && null != mOrderProduceResult.data
                && null != mOrderProduceResult.data.list
                && !mOrderProduceResult.data.list.isEmpty()) {
            OrderProduceResult.StateBean stateBean = mOrderProduceResult.data.list.get(0);
                //电子首营-待提交 提示展示
                if (3 == stateBean.custStatusNew) {
                    mDataBinding.dzsy.setVisibility(View.VISIBLE);
                    mDataBinding.dzsy.setOnClickListener(v->{
                        mBaseActivity.startAnimator();
                    });
                        // This check runs only inside the custStatusNew 3 case. Value 1 gets a
                        // clickable span, and any other value gets red plain text.
                        if (1 == stateBean.firstSalesStauts) {
                            mDataBinding.dzsy.setVisibility(View.VISIBLE);
                            SpannableString value = Tools.generatorClickSpannable("发货方可收电子首营，请去提交电子首营吧", 14, 4, () -> {
                                return null;
                            });
                            mDataBinding.dzsy.setText(value);
                        } else {
                            //提示邮寄纸质客户资料
                            mDataBinding.dzsy.setTextColor(Color.parseColor("#FA021A"));
                            mDataBinding.dzsy.setText("请记得邮寄纸质客户资料~");
                        }
                }
        }
    }

    /**
     * Shows a success state straight away, with no polling, and fills only the first order slot.
     * isProcessing stays false on this path.
     */
    private void thirdSuccess() {
        mDataBinding.iconStatus.setActualImageResource(R.drawable.img_cg);
        mDataBinding.auditTxt.setVisibility(View.GONE);
        //不展示审核的话，默认用order1来展示
        mDataBinding.order1Tip.setVisibility(View.VISIBLE);
        mDataBinding.order1Tip.setText("提交成功");

        Drawable drawable = Utils.getApp().getResources().getDrawable(R.drawable.tzcg_icon);
        mDataBinding.order1Tip.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);

        mDataBinding.llOrder1.setVisibility(View.VISIBLE);
        // With an empty or null list, this returns before the payment method and the button row
        // are shown.
        if (null == mOrderProduceResult.data.list || mOrderProduceResult.data.list.isEmpty()) return;

        OrderProduceResult.StateBean orderMainBean = mOrderProduceResult.data.list.get(0);
        mDataBinding.order1Num.setText(orderMainBean.orderCode);
        mDataBinding.order1Fee.setText(Utils.getApp().getResources().getString(R.string.user_info_price_symbol, orderMainBean.totalPrice));
        mDataBinding.llOrder1PaymentMethod.setVisibility(View.VISIBLE);
        //在线支付时提示客户去第三方网站完成支付
        if (orderMainBean.isOnlinePay()) {
            mDataBinding.order1PaymentMethod.setText("在线支付");
            mDataBinding.order1ThirdTip.setVisibility(View.VISIBLE);
            mDataBinding.order1ThirdTip.setText(Html.fromHtml("请让客户在 <font color='#FA0200'>万药城</font> 网站完成支付"));
        } else if ("4".equals(orderMainBean.payWay)) {
            mDataBinding.order1PaymentMethod.setText("挂账结算");
        } else {
            mDataBinding.order1PaymentMethod.setText("线下结算");
        }
        mDataBinding.llBtns.setVisibility(View.VISIBLE);

    }

    /**
     * 需要审核时，展示审核提示及订单信息
     */
    private void auditStatus() {
        //根据返回列表，展示一个或两个订单
        mDataBinding.verifyOrder.setVisibility(View.VISIBLE);
        mDataBinding.verifyOrder.setText("订单已提交，需要负责人审核");

        // Index 0 fills the first slot. Every later index writes the second slot, so with three
        // orders the third overwrites the second.
        for (int i = 0; i < mOrderProduceResult.data.list.size(); i++) {
            OrderProduceResult.StateBean orderMainBean = mOrderProduceResult.data.list.get(i);
            if (i == 0) {
                mDataBinding.llOrder1.setVisibility(View.VISIBLE);
                mDataBinding.order1Num.setText(orderMainBean.orderCode);
                mDataBinding.order1Fee.setText(Utils.getApp().getResources().getString(R.string.user_info_price_symbol, orderMainBean.totalPrice));
            } else {
                mDataBinding.llOrder2.setVisibility(View.VISIBLE);
                mDataBinding.order2Num.setText(orderMainBean.orderCode);
                mDataBinding.order2Fee.setText(Utils.getApp().getResources().getString(R.string.user_info_price_symbol, orderMainBean.totalPrice));
            }
        }
        mDataBinding.llBtns.setVisibility(View.VISIBLE);
    }

    public boolean isCanPayOnline() {
        return isCanPayOnline;
    }

    public boolean isProcessing() {
        return isProcessing;
    }

    /**
     * 订单验证中
     */
    private void verifyOrder() {
        // Stays true until checkStatus runs after the last pending order settles.
        isProcessing = true;

        mDataBinding.verifyOrder.setVisibility(View.VISIBLE);
        Uri uri = Uri.parse("res:///" + R.drawable.dd_yzz_anim);
        //设置uri
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setAutoPlayAnimations(true)//设置加载图片完成后是否直接进行播放
                .build();//build出控制器
        mDataBinding.iconStatus.setController(controller);//设置Controller
        mDataBinding.auditTxt.setText("订单验证中");
        // A single order that is not paid online gets its buttons at once. Otherwise the buttons
        // wait for checkStatus.
        if (mOrderProduceResult.data.list.size() == 1) {
            if (!mOrderProduceResult.data.list.get(0).isOnlinePay()) {
                mDataBinding.llBtns.setVisibility(View.VISIBLE);
            }
        }

        for (int i = 0; i < mOrderProduceResult.data.list.size(); i++) {
            OrderProduceResult.StateBean orderMainBean = mOrderProduceResult.data.list.get(i);
            // Registering each code in ids both records its slot and queues it for polling.
            ids.put(orderMainBean.orderCode, i);
            if (i == 0) {
                mDataBinding.llOrder1.setVisibility(View.VISIBLE);
                mDataBinding.order1Num.setText(orderMainBean.orderCode);
                mDataBinding.order1Fee.setText(Utils.getApp().getResources().getString(R.string.user_info_price_symbol, orderMainBean.totalPrice));
            } else {
                mDataBinding.llOrder2.setVisibility(View.VISIBLE);
                mDataBinding.order2Num.setText(orderMainBean.orderCode);
                mDataBinding.order2Fee.setText(Utils.getApp().getResources().getString(R.string.user_info_price_symbol, orderMainBean.totalPrice));
            }
        }

        isMultiOrder = ids.size() > 1;

        // If the list is empty, ids is empty too and startTimeJob returns without polling.
        startTimeJob();
    }

    /**
     * Opens the payment channel screen with the accumulated fee and the last online-pay order
     * code.
     */
    public void pay(View v) {
        ARouter.getInstance().build("/activity/paymentChannelList")
                .withString("custId", mCustId)
                .withSerializable("fee", mPayFee)
                .withString("orderCode", orderCode)
                .navigation();
    }

    /**
     * Shares a link built from the share fields of the latest poll result. The fields are null if
     * no poll result has arrived.
     */
    public void share(View v) {
        new WXShareUtils() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                isSharedOut = true;
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable throwable) {
                super.onError(platform, throwable);
                isSharedOut = false;
            }
        }.shareWXLink(mBaseActivity, mThumbImg, mUrl, mTitle, mDesc);
    }

    public void click_order_1_arrow(View v) {
        changeFailureText(mDataBinding.order1FailureTxt, mDataBinding.order1FailureArrow);
    }

    public void click_order_2_arrow(View v) {
        changeFailureText(mDataBinding.order2FailureTxt, mDataBinding.order2FailureArrow);
    }

    /**
     * Toggles between a collapsed view of 3 lines and an expanded one. The 99-line limit stands in
     * for showing everything, and the arrow image switches with the state.
     */
    private void changeFailureText(TextView view, ImageView arrow) {
        if (view.getMaxLines() <= 3) {
            arrow.setImageResource(R.drawable.fh_f);
            view.setMaxLines(99);
        } else {
            arrow.setImageResource(R.drawable.fh);
            view.setMaxLines(3);
        }
    }

    /**
     * 返回购物车
     */
    public void goToCart(View v) {
        // Clears the activities above main, opens it with defPage 1, then finishes this screen.
        ARouter.getInstance().build("/activity/main")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .withInt("defPage", 1)
                .navigation(mBaseActivity);
        mBaseActivity.finish();
    }

    public void goToOrderDetail(View v) {
        goToOrderList();
    }

    /**
     * Opens the order list at curr_page 0 with single-top and clear-top flags, then finishes this
     * screen.
     */
    private void goToOrderList() {
        ARouter.getInstance().build("/activity/orderState")
                .withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .withInt("curr_page", 0)
                .navigation(mBaseActivity);
        mBaseActivity.finish();
    }

    /**
     * 获取下单状态
     */
    private void startTimeJob() {
        // Disposing first means a restart never leaves two intervals polling.
        closeTimeJob();

        if (ids.isEmpty()) return;

        // The first tick fires after 1 second and later ticks every 5 seconds. Each tick blocks on
        // one status request, and the results are delivered on the UI scheduler.
        mTimeJobDisposable = Observable.interval(1, 5, TimeUnit.SECONDS)
                .map(aLong -> {
                    // Throwing here routes to the error handler. Its startTimeJob call then
                    // returns early on the empty map, so polling ends.
                    if (ids.isEmpty()) {
                        closeTimeJob();
                        checkStatus();
                        throw new IllegalArgumentException("退出循环请求状态");
                    }

                    String orderCodes = "";
                    int i = 0;
                    // Joins the pending codes with commas, for example {A, B} becomes "A,B".
                    // HashMap order decides the sequence.
                    synchronized (ids) {
                        for (String key : ids.keySet()) {
                            if (i > 0) {
                                orderCodes += ",";
                            }
                            orderCodes += key;
                            i++;
                        }
                    }
                    return mCartDataSource.getOrderStatus(orderCodes).blockingFirst();
                })
                .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(orderStatusResult -> {
                    // The share and company-payment fields are refreshed on every poll, even when
                    // no order has settled yet.
                    isCompanyOnlinePayable = orderStatusResult.data.isSupportSharePay;
                    mTitle = orderStatusResult.data.shareTitle;
                    mDesc = orderStatusResult.data.shareContent;
                    mUrl = orderStatusResult.data.shareUrl;
                    mThumbImg = ImageUtils.genImageUrl(orderStatusResult.data.shareImage);

                    for (int i = 0; i < orderStatusResult.data.list.size(); i++) {
                        OrderStatusResult.DataBean.OrderMainBean orderMainBean = orderStatusResult.data.list.get(i);
                        // Only checkStatus 1 or 2 counts as final. Any other value keeps the code
                        // pending for the next tick.
                        if (orderMainBean.checkStatus == 1 || orderMainBean.checkStatus == 2) {
                            changeOrderStatus(ids.get(orderMainBean.orderCode), orderMainBean);
                            ids.remove(orderMainBean.orderCode);
                        }
                    }
                    // Once the last code is removed, polling stops and the final summary is drawn.
                    if (ids.isEmpty()) {
                        closeTimeJob();
                        checkStatus();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    // Any failure, including a network error, disposes the interval and starts a
                    // fresh one from the current ids.
                    startTimeJob();
                });
    }

    /**
     * Draws the final screen after every polled order has settled. It uses isMultiOrder,
     * isSuccess, isCanPayOnline and mPayFee as changeView left them.
     */
    private void checkStatus() {
        mDataBinding.verifyOrder.setVisibility(View.GONE);
        mBaseActivity.closeDialog();
        isProcessing = false;
        if (isMultiOrder) {
            mDataBinding.iconStatus.setImageResource(R.drawable.img_ytj);
        } else {
            if (isSuccess) {
                mDataBinding.iconStatus.setImageResource(R.drawable.img_cg);
            } else {
                mDataBinding.iconStatus.setImageResource(R.drawable.img_sb);
            }
        }
        mDataBinding.auditTxt.setVisibility(View.GONE);

        // The payment panel shows the summed fee. The online-pay button is enabled according to
        // the company flag from the latest poll.
        if (isCanPayOnline) {
            isOnlinePayable.set(isCompanyOnlinePayable);
            mDataBinding.llPayment.setVisibility(View.VISIBLE);
            mDataBinding.onlinePaymentAmount.setText("¥" + (mPayFee == null ? "" : mPayFee.toString()));
            mDataBinding.paymentTip.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.llBtns.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Slot 0 updates the first order's views, and any other index updates the second.
     */
    private void changeOrderStatus(Integer index, OrderStatusResult.DataBean.OrderMainBean orderMainBean) {
        if (index == 0) {
            changeView(orderMainBean, mDataBinding.order1Tip,
                    mDataBinding.order1ExtraInfo,
                    mDataBinding.llOrder1PaymentMethod,
                    mDataBinding.order1PaymentMethod,
                    mDataBinding.llOrder1Failure,
                    mDataBinding.order1FailureTxt,
                    mDataBinding.order1FailureArrow);
        } else {
            changeView(orderMainBean, mDataBinding.order2Tip,
                    mDataBinding.order2ExtraInfo,
                    mDataBinding.llOrder2PaymentMethod,
                    mDataBinding.order2PaymentMethod,
                    mDataBinding.llOrder2Failure,
                    mDataBinding.order2FailureTxt,
                    mDataBinding.order2FailureArrow);
        }
    }

    private void changeView(OrderStatusResult.DataBean.OrderMainBean orderMainBean,
                            TextView order_tip,
                            TextView order_extra_info,
                            View ll_order_payment_method,
                            TextView order_payment_method,
                            View ll_order_failure,
                            TextView order_failure_txt,
                            ImageView arrow) {
        order_tip.setVisibility(View.VISIBLE);

        // checkStatus 1 is treated as success and 2 as failure. This assignment also updates the
        // screen-wide flag.
        isSuccess = orderMainBean.checkStatus == 1;
        order_tip.setText(isSuccess ? "提交成功" : "提交失败");

        Drawable drawable = Utils.getApp().getResources().getDrawable(orderMainBean.checkStatus == 1 ? R.drawable.tzcg_icon : R.drawable.tzsb_icon);
        order_tip.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);

        if (isSuccess && !TextUtils.isEmpty(orderMainBean.msg)) {
            order_extra_info.setVisibility(View.VISIBLE);
            order_extra_info.setText(orderMainBean.msg);
        } else {
            order_extra_info.setVisibility(View.GONE);
        }

        if (!isSuccess && !TextUtils.isEmpty(orderMainBean.checkMsg)) {
            ll_order_failure.setVisibility(View.VISIBLE);
            order_failure_txt.setText(orderMainBean.checkMsg);
            // Posted to the main handler so the text view can lay out the new text before its line
            // count is read. The arrow appears only when the text exceeds 3 lines.
            new Handler().post(()->{
                if (order_failure_txt.getLineCount() > 3) {
                    arrow.setVisibility(View.VISIBLE);
                    arrow.setImageResource(R.drawable.fh);
                    order_failure_txt.setMaxLines(3);
                } else {
                    arrow.setVisibility(View.GONE);
                }
            });
        } else {
            ll_order_failure.setVisibility(View.GONE);
        }

        // The payment method row is shown only for successful orders that report isOnlinePay. Only
        // the value "1" counts as online payment.
        if (isSuccess && orderMainBean.isOnlinePay != null) {
            if ("1".equals(orderMainBean.isOnlinePay)) {//1在线支付
                isCanPayOnline = true;
                // Successive online-pay orders add up here, so two such orders produce one
                // combined payment.
                mPayFee = mPayFee.add(orderMainBean.totalPrice);
                orderCode = orderMainBean.orderCode;
                order_payment_method.setText("在线支付");
            } else {//线下结算
                order_payment_method.setText("线下结算");
            }
            ll_order_payment_method.setVisibility(isSuccess ? View.VISIBLE :View.GONE);
        } else {
            ll_order_payment_method.setVisibility(View.GONE);
        }
    }

    /**
     * Safe to call repeatedly: it does nothing when polling never started or has already been
     * disposed.
     */
    private void closeTimeJob() {
        if (mTimeJobDisposable == null
                || mTimeJobDisposable.isDisposed()) {
            return;
        }
        mTimeJobDisposable.dispose();
    }

    /**
     * Stops polling so no later result updates views of a destroyed activity.
     */
    public void onDestroy() {
        closeTimeJob();
    }

    @Override
    public void onResumed() {
        // Returning after a share that started, and did not report an error, moves the user to the
        // order list and finishes this screen.
        if (isSharedOut) {
            isSharedOut = false;
            goToOrderList();
        }
    }
}
