/*
 * Drives the payment channel selection screen. init reuses the channel list fragment if the
 * fragment manager already holds one, or otherwise adds a new one into R.id.list, and shows the
 * fee passed in the intent. pay requests a payment QR code for the intent's orderCode and the
 * fragment's chosen channel, and shows loading until the request ends. On the ui thread it picks
 * one outcome: a toast, an empty state with the pay button hidden, the fail result screen, or
 * navigation to the QR code screen. onDestroyed disposes the pending request.
 */
package com.welrevan.wyt.mvvm.vm;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.b2b.platform.kit.util.FragmentUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.kit.util.Utils;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.PaymentChannelListActivity;
import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.PaymentQrResult;
import com.welrevan.wyt.cgi.data.global.GlobalMapFunction;
import com.welrevan.wyt.cgi.data.global.GlobalTransformer;
import com.welrevan.wyt.databinding.ActivityPaymentChannelListBinding;
import com.welrevan.wyt.fragment.PaymentChannelListFragment;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.SchedulerProviderUtil;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;

/**
 * 选择支付渠道
 */
public class PaymentChannelViewModel implements SimpleActivityLifecycle {

    private PaymentChannelListActivity mBaseActivity;
    /**
     * Supplies the chosen channel to pay and shows the empty state when no code can be made.
     */
    private PaymentChannelListFragment mPaymentChannelListFragment;
    private ActivityPaymentChannelListBinding mDataBinding;

    /**
     * The pending QR code request; it is disposed before each pay and in onDestroyed.
     */
    private Disposable mDisposable;

    public void init(PaymentChannelListActivity baseActivity, ActivityPaymentChannelListBinding dataBinding) {
        mBaseActivity = baseActivity;
        mDataBinding = dataBinding;
        // Looking the fragment up first keeps a single list when the manager already has one.
        mPaymentChannelListFragment = (PaymentChannelListFragment) FragmentUtils.findFragment(baseActivity.getSupportFragmentManager(), PaymentChannelListFragment.class);
        if (null == mPaymentChannelListFragment) {
            mPaymentChannelListFragment = PaymentChannelListFragment.newInstance();
            FragmentUtils.replace(baseActivity.getSupportFragmentManager(), mPaymentChannelListFragment, R.id.list);
        }
        // The caller must put a BigDecimal under "fee"; if it is absent, toString throws.
        BigDecimal fee = (BigDecimal) baseActivity.getIntent().getSerializableExtra("fee");
        dataBinding.paymentFee.setText(fee.toString());
        // The total goes through a string resource that adds the price symbol to the same fee.
        dataBinding.totalFee.setText(Utils.getApp().getResources().getString(R.string.user_info_price_symbol, fee.toString()));
    }

    public void pay(View view) {
        // Disposes an earlier request so repeated taps don't both act on a reply.
        closeDisposable();
        mBaseActivity.startAnimator(false, "");
        // The channel is read when the user taps, so the current selection is sent.
        mDisposable = ApiServiceInstance.getInstance().paymentQrCode(mBaseActivity.getIntent().getStringExtra("orderCode"),mPaymentChannelListFragment.getPaymentChannel())
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>())
                .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    // Runs on success, error or dispose, so loading always stops.
                    mBaseActivity.stopAnimator();
                })
                .subscribe(result -> {
                    // Every failure branch except remainTime <= 0 calls setNeedShowTip(false); the
                    // navigation branch leaves it unchanged.
                    if (result.code == 1) {
                        if (null == result.data) {
                            mBaseActivity.setNeedShowTip(false);
                            ToastUtils.showShort("生成付款码失败");
                        } else if (!result.data.qrCodeObject.success) {
                            mPaymentChannelListFragment.initEmpty(result.data.qrCodeObject.message);
                            mDataBinding.llPayBtn.setVisibility(View.GONE);
                            mBaseActivity.initTime();
                            mBaseActivity.setNeedShowTip(false);
                        } else {
                            if (TextUtils.isEmpty(result.data.qrCodeObject.qrCode)) {
                                mBaseActivity.setNeedShowTip(false);
                                ToastUtils.showShort("生成付款码为空");
                            }else if(result.data.qrCodeObject.remainTime <= 0){
                                mBaseActivity.goToFailResult();
                            } else {
                                // The screen opens with the order, the channel and the whole reply
                                // data, plus the caller's isFromOrderDetailOrList flag passed
                                // through.
                                ARouter.getInstance()
                                        .build("/activity/paymentQRCode")
                                        .withBoolean("isFromOrderDetailOrList",mBaseActivity.getIntent().getBooleanExtra("isFromOrderDetailOrList",false))
                                        .withString("orderCode",mBaseActivity.getIntent().getStringExtra("orderCode"))
                                        .withString("paymentChannelType",mPaymentChannelListFragment.getPaymentChannel())
                                        .withParcelable("data",  result.data).navigation();
                            }
                        }
                    } else {
                        ToastUtils.showShort(result.msg);
                        mBaseActivity.setNeedShowTip(false);
                    }
                }, e -> {
                    // Network errors are only logged; loading still stops through doFinally.
                    e.printStackTrace();
                });
    }

    private void closeDisposable() {
        if (null != mDisposable && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    @Override
    public void onDestroyed() {
        closeDisposable();
    }
}
