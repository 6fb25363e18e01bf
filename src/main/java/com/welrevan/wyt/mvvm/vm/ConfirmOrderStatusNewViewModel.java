/*
 * Drives the order-submission status screen: init reads the produced order result and customer id
 * from the launching intent, binds the list adapter, then verifyOrder collects every order code,
 * starts a looping dot animation and begins polling. startTimeJob asks CartRepository for the
 * status of those codes every five seconds until a response reports success, then stores the share
 * parameters and hands the result to configList. configList builds the grouped success/failure
 * list, swaps the loading views for a result animation, and fills mPayingIdsList and mPayFee,
 * which pay later sends on. A share sets isSharedOut, so returning to the screen jumps to the
 * order list; onDestroyed stops polling and the dot animation.
 */
package com.welrevan.wyt.mvvm.vm;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Handler;
import android.util.Property;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.daimajia.androidanimations.library.BaseViewAnimator;
import com.daimajia.androidanimations.library.YoYo;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.ConfirmOrderStatusNewActivity;
import com.welrevan.wyt.cgi.data.OrderProduceResult;
import com.welrevan.wyt.cgi.data.OrderStatusNewResult;
import com.welrevan.wyt.cgi.data.source.CartRepository;
import com.welrevan.wyt.databinding.ActivityConfirmOrderStatusNewBinding;
import com.welrevan.wyt.databinding.ItemOrderDescBinding;
import com.welrevan.wyt.databinding.ItemOrderStateTipBinding;
import com.welrevan.wyt.databinding.ItemOrderTitleBinding;
import com.welrevan.wyt.event.ConfirmOrderStatusCloseEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.ImageUtils;
import com.welrevan.wyt.utils.SchedulerProviderUtil;
import com.welrevan.wyt.utils.TextUtils;
import com.welrevan.wyt.utils.WXShareUtils;
import com.welrevan.wyt.widget.ExpandTextView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ConfirmOrderStatusNewViewModel implements SimpleActivityLifecycle {

    private ConfirmOrderStatusNewActivity mBaseActivity;
    private ActivityConfirmOrderStatusNewBinding mDataBinding;
    private OrderProduceResult mOrderProduceResult;
    private Disposable mTimeJobDisposable;
    /**
     * 0 until verifyOrder runs, then 1 when at least one order can be paid online and 2 when none
     * can; configList recomputes it from successful orders only.
     */
    public ObservableField<Integer> isOnlinePayable = new ObservableField<>(0);
    /**
     * Stays true until the result list starts sliding in.
     */
    public ObservableField<Boolean> isProcessing = new ObservableField<>(true);
    /**
     * Each set also restyles the pay button and its label, so it must not be set before init
     * assigns mDataBinding and mBaseActivity; the initial false goes through the constructor and
     * skips this override. The value is unboxed, so null is not accepted.
     */
    public ObservableField<Boolean> isSupportSharePay = new ObservableField<Boolean>(false) {
        @Override
        public void set(Boolean value) {
            super.set(value);
            if (value) {
                mDataBinding.onlinePay.setBackground(mBaseActivity.getResources().getDrawable(R.drawable.share_to_pay_bg));
                mDataBinding.txtShare.setText("分享给客户支付");
            } else {
                mDataBinding.onlinePay.setBackground(mBaseActivity.getResources().getDrawable(R.drawable.share_to_pay_unable_bg));
                mDataBinding.txtShare.setText("暂不支持分享支付");
            }
        }
    };
    /**
     * 0 while waiting; configList sets 2 for all succeeded, 3 for mixed, 4 for all failed.
     */
    public ObservableField<Integer> state = new ObservableField<>(0);
    /**
     * Set when a WeChat share starts, cleared if it fails, and consumed by onResumed.
     */
    public boolean isSharedOut;
    /**
     * Starts at 0.00 with scale 2; configList replaces it only when the chosen price string
     * parses.
     */
    private BigDecimal mPayFee = new BigDecimal(0).setScale(2);
    private YoYo.YoYoString mYoYoString;
    private String mCustId;

    private OrderStateItemAdapter mAdapter;

    //所有下单成功和失败的id
    private List<String> mCheckingIdsList = new ArrayList<>();
    //所有允许在线支付的id
    private List<String> mPayingIdsList = new ArrayList<>();

    //分享微信参数
    private String mTitle, mDesc, mUrl, mThumbImg;

    /**
     * Fields must be assigned before verifyOrder, which plays the animation on mDataBinding and
     * reads mOrderProduceResult. The intent must carry a "result" parcelable with data.list. A
     * ConfirmOrderStatusCloseEvent posted on the bus finishes the activity.
     */
    public void init(ConfirmOrderStatusNewActivity baseActivity, ActivityConfirmOrderStatusNewBinding dataBinding) {

        mBaseActivity = baseActivity;
        mDataBinding = dataBinding;

        mOrderProduceResult = baseActivity.getIntent().getParcelableExtra("result");
        mCustId = baseActivity.getIntent().getStringExtra("custId");

        mDataBinding.list.setLayoutManager(new LinearLayoutManager(mBaseActivity));
        mAdapter = new OrderStateItemAdapter(null);
        mAdapter.bindToRecyclerView(mDataBinding.list);
        verifyOrder();

        RxBusManager.getInstance().registerEvent(ConfirmOrderStatusCloseEvent.class,
                confirmOrderStatusCloseEvent -> mBaseActivity.finish(),
                Throwable::printStackTrace);
    }

    /**
     * Clears both id lists first so a second call does not send duplicate codes. Every order code
     * goes into the checking list; a single order with payWay "1" is enough to make the page
     * payable, e.g. payWay values "1","2","2" give isOnlinePayable 1.
     */
    private void verifyOrder() {

        mCheckingIdsList.clear();
        mPayingIdsList.clear();

        boolean isPayable = false;
        for (OrderProduceResult.StateBean orderBean : mOrderProduceResult.data.list) {
            mCheckingIdsList.add(orderBean.orderCode);
            if ("1".equals(orderBean.payWay)) {
                isPayable = true;
            }
        }

        isOnlinePayable.set(isPayable ? 1 : 2);

        startTimeJob();

        // The evaluator maps the 0 to 4 range to a dot count capped at three, so each 1.5 second
        // cycle shows "", ".", "..", "..."; at fraction 0.6 the value is 2.4, truncated to 2,
        // giving "..". The huge repeat count keeps it running until configList or onDestroyed
        // stops it.
        mYoYoString = YoYo.with(new BaseViewAnimator() {
            @Override
            public void prepare(View target) {

                // Skips building the animator once the activity is finishing.
                if (mBaseActivity.isFinishing()) {
                    return;
                }

                final String propertyName = "text";
                getAnimatorAgent().playTogether(ObjectAnimator.ofObject(((TextView) target),
                       new Property<TextView, String>(String.class, propertyName) {
                           @Override
                           public void set(TextView object, String value) {
                               object.setText(value);
                           }
                           @Override
                           public String get(TextView object) {
                               return object.getText().toString();
                           }
                       }, (fraction, startValue, endValue) -> {
                           // The start and end values are the strings "0" and "4", parsed again on
                           // every frame.
                           int start = Integer.parseInt(startValue);
                           int end = Integer.parseInt(endValue);
                           int evaluateValue = (int) (start + fraction * (end - start));
                           StringBuilder result = new StringBuilder();
                           for (int i = evaluateValue; i > 0; i--) {
                               if (result.length() < 3) {
                                   result.append(".");
                               }
                           }
                           return result.toString();
                       }, "0", "4"));
            }
        }).duration(1500).repeat(999999).playOn(mDataBinding.stateEllipse);
    }

    /**
     * Sends the fee and the comma-joined payable codes; until configList finds payable orders
     * these are 0.00 and an empty string.
     */
    public void pay(View view) {
        //跳转支付
        ARouter.getInstance().build("/activity/paymentChannelList")
                .withString("custId", mCustId).withSerializable("fee", mPayFee)
                .withString("orderCode", getPayingIds()).navigation();
    }

    /**
     * Uses the share title, description, link and image saved by the successful poll; before that
     * they are all null.
     */
    public void share(View view) {
        new WXShareUtils() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                isSharedOut = true;
            }
            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                super.onError(share_media, throwable);
                isSharedOut = false;
            }
        }.shareWXLink(mBaseActivity,mThumbImg,mUrl,mTitle,mDesc);

    }

    /**
     * Clears the stack back to the main screen on its page 1, then closes this screen.
     */
    public void goToCart(View view) {
        ARouter.getInstance()
                .build("/activity/main")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .withInt("defPage",1)
                .navigation(mBaseActivity);
        mBaseActivity.finish();
    }

    public void goToOrderDetail(View view) {
        goToOrderList();
    }

    /**
     * CLEAR_TOP with SINGLE_TOP reuses an existing order-state screen instead of stacking a new
     * one, opened on page 0, then this screen closes.
     */
    private void goToOrderList() {
        ARouter.getInstance().build("/activity/orderState")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .withInt("curr_page", 0)
                .navigation(mBaseActivity);
        mBaseActivity.finish();
    }

    /**
     * Disposes any earlier poll first so only one runs. The first request fires after five seconds
     * and then every five seconds; map blocks on the repository's first value on the io scheduler,
     * and results are handled on the ui scheduler.
     */
    private void startTimeJob() {

        closeTimeJob();

        mTimeJobDisposable = Observable.interval(5, 5, TimeUnit.SECONDS)
               .map(aLong -> CartRepository.getInstance().getOrderStatusNew(getIds()).blockingFirst())
               .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
               .observeOn(AppSchedulerProvider.getInstance().ui())
               .subscribe(orderStatusNewResult -> {
                   // A response with code 0 or with data.success false is ignored and polling
                   // continues.
                   if (orderStatusNewResult.code == 0) {
                       return;
                   }
                   if (!orderStatusNewResult.data.success) {
                       return;
                   }
                   // Polling stops before configList so no later response can add the result to
                   // the list again.
                   closeTimeJob();
                   isSupportSharePay.set(orderStatusNewResult.data.isSupportSharePay);
                   mTitle = orderStatusNewResult.data.shareTitle;
                   mDesc = orderStatusNewResult.data.shareContent;
                   mUrl = orderStatusNewResult.data.shareUrl;
                   mThumbImg = ImageUtils.genImageUrl(orderStatusNewResult.data.shareImage);
                   configList(orderStatusNewResult);
               }, throwable -> {
                   // An error ends the interval chain, so a fresh poll is started unless the
                   // activity is closing.
                   if (mBaseActivity.isFinishing()) {
                       return;
                   }
                   throwable.printStackTrace();
                   startTimeJob();
               });
    }

    /**
     * Joins the checking ids with commas, e.g. ["A1","B2"] gives "A1,B2"; an empty list gives "".
     */
    private String getIds() {
        StringBuilder ids = new StringBuilder();
        int index = 0;
        for (String orderId : mCheckingIdsList) {
            if (index > 0) {
                ids.append(",");
            }
            ids.append(orderId);
            index++;
        }
        return ids.toString();
    }

    /**
     * Same join as getIds but over the codes allowed to pay online.
     */
    private String getPayingIds() {
        StringBuilder ids = new StringBuilder();
        int index = 0;
        for (String orderId : mPayingIdsList) {
            if (index > 0) {
                ids.append(",");
            }
            ids.append(orderId);
            index++;
        }
        return ids.toString();
    }

    /**
     * Builds the sub-items as all success groups, then a failure header only when both sections
     * have orders, then all failure groups. A section is added only if one of its groups has
     * orders, though addAll then adds every group in it. Paying codes are appended without
     * clearing, relying on verifyOrder to reset the list.
     */
    private void configList(OrderStatusNewResult orderStatusNewResult) {

        boolean hasSuccess = false;
        List<MultiItemEntity> items = new ArrayList<>();
        boolean isPayable = false;
        if (orderStatusNewResult.data.successList != null && orderStatusNewResult.data.successList.size() > 0) {
            int index = 0;
            for (OrderStatusNewResult.DataBean.OrderState result : orderStatusNewResult.data.successList) {
                if (result.orderList != null && result.orderList.size() > 0) {
                    // index counts only groups with orders, so the first non-empty group of each
                    // section hides its divider.
                    if (index == 0) {
                        result.dividerShow = false;
                    }
                    index++;
                    for (OrderStatusNewResult.DataBean.OrderMainBean orderResult : result.orderList) {
                        orderResult.isSuccess = true;
                        // Only successful orders with isOnlinePay "1" become payable and are sent
                        // to payment.
                        if ("1".equals(orderResult.isOnlinePay)) {
                            isPayable = true;
                            mPayingIdsList.add(orderResult.orderCode);
                        }
                    }
                    hasSuccess = true;
                }
            }

            if (hasSuccess) {
                items.addAll(orderStatusNewResult.data.successList);
            }
        }

        boolean hasFailure = false;
        if (orderStatusNewResult.data.failureList != null && orderStatusNewResult.data.failureList.size() > 0) {
            int index = 0;
            for (OrderStatusNewResult.DataBean.OrderState result : orderStatusNewResult.data.failureList) {
                if (result.orderList != null && result.orderList.size() > 0) {
                    if (index == 0) {
                        result.dividerShow = false;
                    }
                    index++;
                    for (OrderStatusNewResult.DataBean.OrderMainBean orderResult : result.orderList) {
                        orderResult.isSuccess = false;
                    }
                    hasFailure = true;
                }
            }

            if (hasFailure) {
                if (hasSuccess) {
                    // An anonymous entity whose item type selects the failure header layout.
                    items.add(() -> OrderStateItemAdapter.TYPE_ORDER_STATE_FAILURE);
                }
                items.addAll(orderStatusNewResult.data.failureList);
            }
        }

        // With no orders in either section the loading views stay as they are.
        if (!hasSuccess && !hasFailure) {
            return;
        }

        isOnlinePayable.set(isPayable ? 1 : 2);
        // Stops the loading dialog, the dot animation and the looping animation before the
        // one-shot result animation is chosen.
        mBaseActivity.closeDialog();
        mYoYoString.stop();
        mDataBinding.stateEllipse.setVisibility(View.GONE);
        mDataBinding.animationView.cancelAnimation();
        mDataBinding.animationView.loop(false);

        // Example: one success group and one failure group give state 3, the partial animation and
        // text, and data.type set to 2, which happens in no other case.
        if (hasSuccess && hasFailure) {
            mDataBinding.animationView.setAnimation("bfcg.json");
            mDataBinding.stateTxt.setText("订单部分提交成功");
            state.set(3);
            orderStatusNewResult.data.type = 2;
        } else if (hasSuccess) {
            mDataBinding.animationView.setAnimation("tjcg.json");
            mDataBinding.stateTxt.setText("订单提交成功");
            state.set(2);
        } else {
            mDataBinding.animationView.setAnimation("tjsb.json");
            mDataBinding.stateTxt.setText("订单提交失败");
            state.set(4);
        }

        // onlinePrice wins when TextUtils.isEmpty says it is not empty, e.g. onlinePrice "" and
        // totalPrice "12.50" shows ¥12.50 and sets mPayFee to 12.50. If parsing fails, the label
        // still shows the raw string while mPayFee keeps its previous value.
        if (isPayable) {
            String fee;
            if (!TextUtils.isEmpty(orderStatusNewResult.data.onlinePrice)) {
                fee = orderStatusNewResult.data.onlinePrice;
            } else {
                fee = orderStatusNewResult.data.totalPrice;
            }
            try {
                mPayFee = new BigDecimal(fee);
            } catch (Exception ignore) {}
            mDataBinding.onlinePaymentAmount.setText("¥" + fee);
        }

        mDataBinding.animationView.playAnimation();

        //操作UI
        orderStatusNewResult.data.setSubItems(items);
        // The response data becomes the single top-level item with the groups as its sub-items;
        // expandAll unfolds the expandable items so their children appear as rows.
        mAdapter.addData(orderStatusNewResult.data);
        mAdapter.expandAll();

        //列表从上方滑入，页面已结束时不执行
        new Handler().postDelayed(() -> {
            YoYo.with(new BaseViewAnimator() {
                @Override
                public void prepare(View target) {

                    if (mBaseActivity.isFinishing()) {
                        return;
                    }

                    isProcessing.set(false);
                    // Starting at minus (top + height) puts the view's bottom edge above its
                    // parent; e.g. top 100 and height 800 start it at -900 and it decelerates to 0
                    // over 2222 ms.
                    int offset = target.getTop() + target.getHeight();
                    getAnimatorAgent().playTogether(ObjectAnimator.ofFloat(target, "translationY", -offset, 0));
                }
            }).interpolate(new DecelerateInterpolator()).duration(2222).playOn(mDataBinding.scroll);
        }, 0);
    }

    /**
     * Does nothing when no poll exists or it is already disposed, so it can be called repeatedly.
     */
    private void closeTimeJob() {
        if (mTimeJobDisposable != null && !mTimeJobDisposable.isDisposed()) {
            mTimeJobDisposable.dispose();
        }
    }

    @Override
    public void onDestroyed() {
        closeTimeJob();
        if (mYoYoString != null) {
            mYoYoString.stop();
        }
    }

    @Override
    public void onResumed() {
        if (isSharedOut) {
            isSharedOut = false;
            goToOrderList();
        }
    }

    /**
     * Each row's item type picks one of four layouts; the title row is the response data, tip rows
     * are order groups, description rows are single orders, and type 4 is the failure header.
     */
    public static class OrderStateItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
        public static final int TYPE_ORDER_TITLE = 1;
        public static final int TYPE_ORDER_STATE_TIP = 3;
        public static final int TYPE_ORDER_DESC = 2;
        public static final int TYPE_ORDER_STATE_FAILURE = 4;

        public OrderStateItemAdapter(List<MultiItemEntity> data) {
            super(data);
            addItemType(TYPE_ORDER_TITLE, R.layout.item_order_title);
            addItemType(TYPE_ORDER_STATE_TIP, R.layout.item_order_state_tip);
            addItemType(TYPE_ORDER_DESC, R.layout.item_order_desc);
            addItemType(TYPE_ORDER_STATE_FAILURE, R.layout.item_order_state_failure);
        }

        /**
         * Binds the recycled row view and casts the item to the bean its view type implies. The
         * failure header needs no binding work. Failed orders get an arrow that flips isExpanded
         * on the bean, so the state survives row recycling, and re-renders the message.
         */
        @Override
        protected void convert(BaseViewHolder holder, MultiItemEntity item) {
            final int position = holder.getAdapterPosition();
            ViewDataBinding binding = DataBindingUtil.bind(holder.itemView);

            switch (holder.getItemViewType()) {
                case TYPE_ORDER_TITLE:
                    ((ItemOrderTitleBinding) binding).setViewmodel((OrderStatusNewResult.DataBean) item);
                    break;

                case TYPE_ORDER_STATE_TIP:
                    ((ItemOrderStateTipBinding) binding).setViewmodel((OrderStatusNewResult.DataBean.OrderState) item);
                    break;

                case TYPE_ORDER_DESC:
                    ItemOrderDescBinding itemOrderDescBinding = ((ItemOrderDescBinding) binding);
                    OrderStatusNewResult.DataBean.OrderMainBean orderMainBean = ((OrderStatusNewResult.DataBean.OrderMainBean) item);
                    itemOrderDescBinding.setViewmodel(((OrderStatusNewResult.DataBean.OrderMainBean) item));
                    if (!orderMainBean.isSuccess) {
                        itemOrderDescBinding.order1FailureArrow.setOnClickListener(view -> {
                            orderMainBean.isExpanded = !orderMainBean.isExpanded;
                            handleTextViewExpanding(itemOrderDescBinding, orderMainBean);
                            itemOrderDescBinding.order1FailureTxt.requestLayout();
                        });
                        handleTextViewExpanding(itemOrderDescBinding, orderMainBean);
                    }
                    break;
            }
        }

        /**
         * Renders checkMsg in the state held by isExpanded; the expand and collapse callbacks pick
         * the arrow icon, and onLoss hides the arrow.
         */
        private void handleTextViewExpanding(ItemOrderDescBinding itemOrderDescBinding, OrderStatusNewResult.DataBean.OrderMainBean orderMainBean) {
            itemOrderDescBinding.order1FailureTxt.setText(orderMainBean.checkMsg, orderMainBean.isExpanded, new ExpandTextView.Callback() {
                @Override
                public void onExpand() {
                    itemOrderDescBinding.order1FailureArrow.setImageResource(R.drawable.fh_f);
                    itemOrderDescBinding.order1FailureArrow.setVisibility(View.VISIBLE);
                }
                @Override
                public void onCollapse() {
                    itemOrderDescBinding.order1FailureArrow.setImageResource(R.drawable.fh);
                    itemOrderDescBinding.order1FailureArrow.setVisibility(View.VISIBLE);
                }
                @Override
                public void onLoss() {
                    itemOrderDescBinding.order1FailureArrow.setVisibility(View.GONE);
                }
            });
        }
    }
}
