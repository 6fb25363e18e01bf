/*
 * Shows a QR code the user scans to pay for an order, then sends the user to the result screen.
 * init reads the payment data and the order code from the launching intent, fills the binding,
 * and, only when time remains, starts three things: a per-second countdown, a listener that closes
 * the screen, and a status poll every five seconds. The poll or the end of the countdown calls
 * goToResult, which opens the result screen with the order's details and finishes this one.
 * onDestroyed disposes all three subscriptions.
 */
package com.welrevan.wyt.mvvm.vm;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.b2b.platform.kit.util.Utils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.data.ShareObject;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.PaymentCheckStatusResult;
import com.welrevan.wyt.cgi.data.PaymentQrResult;
import com.welrevan.wyt.cgi.data.global.GlobalMapFunction;
import com.welrevan.wyt.databinding.ActivityPaymentQrCodeBinding;
import com.welrevan.wyt.event.ClosePaymentEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.QRCode;
import com.welrevan.wyt.utils.SchedulerProviderUtil;
import com.welrevan.wyt.utils.TextUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class PaymentQRCodeViewModel implements SimpleActivityLifecycle {

    /**
     * Must run before any other method, because goToResult and the status poll read the fields set
     * here. The "data" extra must be present, since its fields are read without a null check.
     */
    public void init(BaseActivity baseActivity, ActivityPaymentQrCodeBinding dataBinding) {
        mBaseActivity = baseActivity;
        mDataBinding = dataBinding;

        PaymentQrResult.DataBean dataBean = baseActivity.getIntent().getParcelableExtra("data");
        mData = dataBean.qrCodeObject;

        platformSignObject = dataBean.platformSignObject;
        mOrderCode = mBaseActivity.getIntent().getStringExtra("orderCode");

        // The view's width is 0 until it is laid out. The QR bitmap is therefore drawn on the
        // first layout change, at the real width with the payment-method logo, and the listener
        // then removes itself so it is drawn only once.
        mDataBinding.qrCode.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                mDataBinding.qrCode.setImageBitmap(QRCode.createQRCodeWithLogo5(mData.qrCode, mDataBinding.qrCode.getWidth(),
                        QRCode.drawableToBitmap(mBaseActivity.getResources().getDrawable(R.drawable.pay_code_method))));
                mDataBinding.qrCode.removeOnLayoutChangeListener(this);
            }
        });

        mDataBinding.receiveMerchant.setText(mData.branchName);
        // A blank order code, or one joining several orders with commas, hides the order row
        // instead of showing a single number.
        if (TextUtils.isEmpty(mOrderCode) || mOrderCode.contains(",")){
            mDataBinding.llOrder.setVisibility(View.GONE);
        }else {
            mDataBinding.orderNum.setText(mOrderCode);
        }
        mDataBinding.orderFee.setText(Utils.getApp().getResources().getString(R.string.user_info_price_symbol, mData.totalAmt));

        // A remaining time of zero or less starts no countdown, no close-event listener and no
        // status poll. The screen then only shows the code.
        if (mData.remainTime > 0) {

            // Disposes any earlier countdown so that a repeated init does not leave two timers
            // writing the same views.
            closeTimeCount();
            // Emits 1 through remainTime, one per second on the main thread, and the first value
            // comes at once. The number of seconds left is remainTime minus t. For example,
            // remainTime 3725 and t 1 leave 3724, which shows as 01:02:04.
            mCountDownDisposable = Observable.intervalRange(1, mData.remainTime, 0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .subscribe(t -> {
                        mDataBinding.countDownHour.setText(String.format("%02d", (mData.remainTime - t) / 60L / 60L));
                        mDataBinding.countDownMinute.setText(String.format("%02d", (mData.remainTime - t) / 60L % 60L));
                        mDataBinding.countDownSecond.setText(String.format("%02d", (mData.remainTime - t) % 60L));
                    }, throwable -> {
                        throwable.printStackTrace();
                    }, () -> {
                        // Reached when the last second has been emitted, and treated as an unpaid,
                        // timed-out payment.
                        goToResult(false);
                    });


            // Any ClosePaymentEvent on the bus closes this screen while the subscription lives.
            mClosePaymentEventDisposable = RxBusManager.getInstance().registerEvent(ClosePaymentEvent.class,
                    new Consumer<ClosePaymentEvent>() {
                        @Override
                        public void accept(ClosePaymentEvent closePaymentEvent) throws Exception {
                            baseActivity.finish();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();

                        }
                    });
            startForTimeJob();
        }

    }

    /**
     * Polls the payment status every 5 seconds. Each tick makes a blocking request inside map, so
     * ticks are handled one after another. Status 1 counts as paid and 2 as failed. Any other
     * status keeps the poll going.
     */
    private void startForTimeJob() {
        // Disposes the previous poll first, so that a restart after an error does not run two
        // polls at once.
        closeTimeJob();
        mTimeJobDisposable = Observable.interval(5, TimeUnit.SECONDS)
                .map(new Function<Long, PaymentCheckStatusResult>() {
                    @Override
                    public PaymentCheckStatusResult apply(Long aLong) throws Exception {
                        return ApiServiceInstance.getInstance().paymentStatus(mData.outTradeNo, mData.orderPayNo)
                                .map(new GlobalMapFunction<PaymentCheckStatusResult>())
                                .blockingFirst();
                    }
                })
                .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(paymentCheckStatusResult -> {
                    if (paymentCheckStatusResult.data.payStatus == 1) {
                        goToResult(true);
                    } else if (paymentCheckStatusResult.data.payStatus == 2) {
                        goToResult(false);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    // An error ends the stream, so polling is started again from scratch. The
                    // first new request comes 5 seconds later.
                    startForTimeJob();
                });
    }

    /**
     * Stops the status poll, opens the result screen and finishes this activity. The countdown is
     * not disposed here; onDestroyed does that. The extras passed are the ones
     * PaymentResultViewModel reads.
     */
    public void goToResult(boolean isSuccess) {
        closeTimeJob();
        ARouter.getInstance().build("/activity/paymentResult")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                // 是否支付成功
                .withBoolean("isSuccess", isSuccess)
                .withBoolean("isFromOrderDetailOrList", mBaseActivity.getIntent().
                        getBooleanExtra("isFromOrderDetailOrList",false))
                .withString("fee", mData.totalAmt)
                .withString("orderCode", mOrderCode)
                .withParcelable("platformSignObject", platformSignObject)
                .navigation(mBaseActivity);
        mBaseActivity.finish();
    }

    private void closeTimeCount() {
        if (mCountDownDisposable != null && !mCountDownDisposable.isDisposed()) {
            mCountDownDisposable.dispose();
        }
    }

    private void closeClosePaymentEvent() {
        if (mClosePaymentEventDisposable != null && !mClosePaymentEventDisposable.isDisposed()) {
            mClosePaymentEventDisposable.dispose();
        }
    }

    private void closeTimeJob() {
        if (mTimeJobDisposable != null && !mTimeJobDisposable.isDisposed()) {
            mTimeJobDisposable.dispose();
        }
    }

    /**
     * The QR code payload, taken from the intent in init. It supplies the code, amount, branch
     * name, remaining seconds and the trade numbers used for polling.
     */
    private PaymentQrResult.DataBean.QrCodeObject mData;
    private ShareObject platformSignObject;
    private Disposable mCountDownDisposable;
    private Disposable mTimeJobDisposable;
    private Disposable mClosePaymentEventDisposable;
    private BaseActivity mBaseActivity;
    private ActivityPaymentQrCodeBinding mDataBinding;
    private String mOrderCode;

    /**
     * Disposes every subscription that init or startForTimeJob may have created, so no timer or
     * poll touches views after the activity is gone.
     */
    @Override
    public void onDestroyed() {
        closeTimeCount();
        closeTimeJob();
        closeClosePaymentEvent();
    }
}
