/*
 * Lets the user choose a payment channel while a countdown runs, and routes away when payment is
 * abandoned or time runs out. showPayment starts a per-second countdown whose completion opens the
 * payment result page as a failure; initTime stops it. The activity also finishes itself when a
 * ClosePaymentEvent arrives on the RxBus. onDestroy disposes both the countdown and that
 * subscription. Back navigation goes to the order-state screen unless the screen was opened from
 * an order detail or list.
 */
package com.welrevan.wyt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.b2b.platform.kit.util.Utils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityPaymentChannelListBinding;
import com.welrevan.wyt.event.ClosePaymentEvent;
import com.welrevan.wyt.event.ConfirmOrderStatusCloseEvent;
import com.welrevan.wyt.mvvm.vm.PaymentChannelViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

public class PaymentChannelListActivity extends BaseMVVMActivity<ActivityPaymentChannelListBinding, PaymentChannelViewModel> {

    private PaymentChannelViewModel mPaymentChannelViewModel;
    private Disposable mDisposable;
    private Disposable mClosePaymentEventDisposable;
    /**
     * Read from the intent at start and changeable through its setter. When true, back only
     * finishes, and the failure result page is told the payment came from an order page.
     */
    private boolean isFromOrderDetailOrList;
    private boolean isNeedShowTip;
    /**
     * Seconds left in the current countdown, recomputed on each tick.
     */
    private long mRemain;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_payment_channel_list;
    }

    @Override
    protected PaymentChannelViewModel createViewModel() {
        return new PaymentChannelViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        isFromOrderDetailOrList = getIntent().getBooleanExtra("isFromOrderDetailOrList", false);

        mPaymentChannelViewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(mPaymentChannelViewModel);
        mPaymentChannelViewModel.init(this, mViewDataBinding);

        setActivityLifecycle(mPaymentChannelViewModel);

        // The subscription is kept so onDestroy can dispose it. PaymentResultActivity posts
        // ClosePaymentEvent when it starts, which closes this screen.
        mClosePaymentEventDisposable = RxBusManager.getInstance().registerEvent(ClosePaymentEvent.class, event -> finish(), Throwable::printStackTrace);
    }


    /**
     * 显示支付按钮，并按剩余秒数倒计时，结束后跳转到支付失败结果页
     */
    public void showPayment(int remainTime) {
        isNeedShowTip = true;
        mViewDataBinding.llPayBtn.setVisibility(View.VISIBLE);

        // A zero or negative remainTime shows the pay button with no countdown, and the failure
        // page is then never opened from here.
        if (remainTime > 0) {
            // Any earlier countdown is disposed first, so two timers never update the label or
            // open the failure page together.
            closeTimeCount();
            // intervalRange(1, remainTime, 0, 1, SECONDS) emits 1, 2, ... remainTime, the first
            // immediately and the rest one second apart, and then completes. With remainTime 90,
            // the first tick leaves mRemain at 89 and the last leaves it at 0.
            mDisposable = Observable.intervalRange(1, remainTime, 0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        mRemain = remainTime - aLong;

                        // The four arguments are the minute tens, minute ones, second tens and
                        // second ones digits. For mRemain 125 they are 0, 2, 0, 5, which shows as
                        // 02:05.
                        mViewDataBinding.countTime.setText(Utils.getApp().getResources().getString(R.string.count_time,mRemain / 60 / 10, (mRemain / 60) % 10, (mRemain % 60) / 10, (mRemain % 60) % 10));
                    }, Throwable::printStackTrace, () -> {
                        // Completion follows the tick that reaches zero, so the failure page opens
                        // about remainTime - 1 seconds after showPayment.
                        goToFailResult();
                    });
        }
    }

    public void setFromOrderDetailOrList(boolean fromOrderDetailOrList) {
        isFromOrderDetailOrList = fromOrderDetailOrList;
    }

    public void goToFailResult() {
        // A missing fee extra becomes an empty string in the result route. The cast throws
        // ClassCastException if the extra holds another Serializable type.
        BigDecimal serializableExtra = (BigDecimal) getIntent().getSerializableExtra("fee");
        ARouter.getInstance()
                .build("/activity/paymentResult")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .withBoolean("isSuccess", false)
                .withBoolean("isFromOrderDetailOrList", isFromOrderDetailOrList)
                .withString("fee", serializableExtra == null ? "" : serializableExtra.toString())
                .withString("orderCode", getIntent().getStringExtra("orderCode"))
                .navigation(this);
        // Finishing here keeps the expired channel list out of the back stack.
        finish();
    }

    public void setNeedShowTip(boolean needShowTip) {
        isNeedShowTip = needShowTip;
    }

    private void closeTimeCount() {
        // The guard makes the call a no-op before any countdown has started or after one is
        // already disposed.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }
    private void closeClosePaymentEvent() {
        if (mClosePaymentEventDisposable != null && !mClosePaymentEventDisposable.isDisposed()) {
            mClosePaymentEventDisposable.dispose();
        }
    }

    /**
     * 停止倒计时并重置页面剩余时间
     */
    public void initTime() {
        closeTimeCount();
        // Disposing also cancels the countdown's completion, so the failure page is not opened
        // after this call.
        mViewDataBinding.countTime.setText("剩余时间 00:00");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        closeTimeCount();
        closeClosePaymentEvent();
    }

    @Override
    protected void onClickBack(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The default back behaviour is never used; every back press goes through goToOrder, which
        // always finishes the activity.
        goToOrder();
    }

    private void goToOrder() {
        // When the flag is false, the user is sent to the order-state screen on page 0 and a
        // ConfirmOrderStatusCloseEvent is posted. When it is true, the activity only finishes.
        if (!isFromOrderDetailOrList) {
            ARouter.getInstance()
                    .build("/activity/orderState")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .withInt("curr_page", 0)
                    .navigation(this);
            RxBusManager.getInstance().post(new ConfirmOrderStatusCloseEvent());
        }
        finish();
    }
}
