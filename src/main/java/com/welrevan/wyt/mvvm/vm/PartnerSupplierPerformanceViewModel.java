/*
 * Drives the partner supplier performance screen. init binds an empty data object, sets a first
 * title from the current account's contact name and yesterday's month, and turns the seek bar into
 * a disabled 0–10000 progress display, then fetches. Each fetch cancels the previous request and
 * shows loading. It loads partner performance from AccountRepository on io and handles it on ui:
 * it binds the data, replaces the title, stores the tip, animates the completion rate in the ring
 * and the large number, and animates the seek bar to the active rate. The shared animationTime
 * field gives the bar the same duration as the ring.
 */
package com.welrevan.wyt.mvvm.vm;

import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.SeekBar;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mapapi.model.LatLng;
import com.welrevan.b2b.platform.kit.util.BigDecimalUtil;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.data.UserInfoModel;
import com.welrevan.wyt.activity.PartnerSupplierPerformanceActivity;
import com.welrevan.wyt.cgi.data.PartnerPerformanceResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.databinding.ActivityPartnerSupplierPerformanceBinding;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.inter.ISearchCustomersQuery;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.MathUtils;
import com.welrevan.wyt.utils.TextUtils;

import io.reactivex.disposables.Disposable;

import java.util.Locale;

import org.joda.time.DateTime;

/**
 * 伙伴支持者业绩
 */
public class PartnerSupplierPerformanceViewModel implements SimpleActivityLifecycle {

    private ActivityPartnerSupplierPerformanceBinding mActivityPartnerSupplierPerformanceBinding;
    private PartnerSupplierPerformanceActivity mPartnerSupplierPerformanceActivity;

    /**
     * The number animator; onDestroyed also cancels it.
     */
    private ValueAnimator mValueAnimator;

    public ObservableField<String> name = new ObservableField<>();

    /**
     * The request in flight; it is disposed before each fetch and in onDestroyed.
     */
    private Disposable mMyPerformanceDisposable;
    /**
     * The comprehensive rate tip from the last successful reply; clickTip does nothing while it is
     * empty.
     */
    private String tip;

    public void init(ActivityPartnerSupplierPerformanceBinding binding, PartnerSupplierPerformanceActivity partnerSupplierPerformanceActivity) {
        mActivityPartnerSupplierPerformanceBinding = binding;
        mPartnerSupplierPerformanceActivity = partnerSupplierPerformanceActivity;
        initData();
        fetchData();
    }

    private void initData() {
        mActivityPartnerSupplierPerformanceBinding.setData(new PartnerPerformanceResult.DataBean());
        UserInfoModel user = AccountRepository.getInstance().getCurrentAccount();
        // Uses yesterday's month, so on the first day of a month the title shows the previous
        // month. With no account, the %s prints "null". The server values replace this title after
        // a successful load.
        name.set(String.format(Locale.CHINA, "%s %d月", user != null ? user.linkMan : null, new DateTime(new DateTime()).minusDays(1).getMonthOfYear()));
        mActivityPartnerSupplierPerformanceBinding.smartRefresher.setOnRefreshListener(refreshLayout -> {
            fetchData();
        });
        // An empty drawable hides the thumb until there is a positive active rate.
        mActivityPartnerSupplierPerformanceBinding.seekbar.setThumb(new BitmapDrawable());
        // Disabled so the user can't drag it; the bar only displays progress.
        mActivityPartnerSupplierPerformanceBinding.seekbar.setEnabled(false);
        // A max of 10000 keeps two decimals of a percent: 12.34% becomes progress 1234.
        mActivityPartnerSupplierPerformanceBinding.seekbar.setMax(10000);
    }

    /**
     * Animates the seek bar's "progress" property from 0 to the target with an accelerating
     * interpolator.
     */
    public void animateIndeterminate(SeekBar seekbar, int duration, int progress) {

        ObjectAnimator objectAnimator = ObjectAnimator.ofInt(seekbar, "progress", new int[]{0, progress});
        objectAnimator.setInterpolator(new AccelerateInterpolator());
        objectAnimator.setDuration(duration);
        objectAnimator.start();
    }

    private void fetchData() {
        closeMyPerformanceDisposable();
        mPartnerSupplierPerformanceActivity.startAnimator(false, "");
        // Unlike the other screens, this reply is checked in two levels, the transport code and
        // then data.success.
        mMyPerformanceDisposable = AccountRepository.getInstance().partnerPerformance()
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doAfterTerminate(() -> {
                    mPartnerSupplierPerformanceActivity.stopAnimator();
                    mActivityPartnerSupplierPerformanceBinding.smartRefresher.finishRefresh();
                })
                .subscribe(result -> {
                    if (result.code == 1) {
                        if (result.data.success) {
                            mActivityPartnerSupplierPerformanceBinding.setData(result.data);
                            // The server's name and month replace the title that initData set.
                            name.set(String.format(Locale.CHINA, "%s %s月", result.data.linkMan, result.data.month));
                            tip = result.data.comprehensiveRateTip;
                            float finishRate = 0f;// 达成率
                            try {
                                // A missing or unparsable rate stays 0 and is shown without
                                // animation.
                                finishRate = Float.valueOf(result.data.salesCompletionRate.value);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            startAnimation(finishRate);
                            int custActiveRate = 0;// 动销率
                            try {
                                // The percent is scaled by 100, clamped to 0–10000 and rounded.
                                // For example, "37.456" → 3745.6 → 3746, and "120" → 12000 →
                                // 10000. A parse failure leaves 0.
                                custActiveRate = Math.round(Math.max(Math.min((Float.valueOf(result.data.custActiveRate.value) * 100f), 10000), 0));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // startAnimation has just set animationTime, so a positive rate shows
                            // the thumb icon and fills the bar over the same duration as the ring.
                            // Zero or less hides the thumb and resets the bar.
                            if (custActiveRate > 0) {
                                mActivityPartnerSupplierPerformanceBinding.seekbar.setThumb(mPartnerSupplierPerformanceActivity.getResources().getDrawable(R.drawable.icon_jd));
                                animateIndeterminate(mActivityPartnerSupplierPerformanceBinding.seekbar, animationTime, custActiveRate);
                            } else {
                                mActivityPartnerSupplierPerformanceBinding.seekbar.setThumb(new BitmapDrawable());
                                mActivityPartnerSupplierPerformanceBinding.seekbar.setProgress(0);
                            }
                        } else {
                            // Success false at the business level: shows the message carried in
                            // data.
                            ToastUtils.showShort(result.data.message);
                        }
                    } else {
                        ToastUtils.showShort(result.msg);
                    }
                }, e -> {
                    e.printStackTrace();
                });
    }

    public void back(View view) {
        mPartnerSupplierPerformanceActivity.finish();
    }

    /**
     * Opens the receivable detail screen by route; it takes no arguments.
     */
    public void checkDetails(View view) {
        // 应收账款明细
        ARouter.getInstance().build("/activity/receivableDetail").navigation();
    }

    /**
     * Opens the sales state screen by route.
     */
    public void checkSaleDetails(View view) {
        ARouter.getInstance().build("/activity/salesState").navigation();
    }

    public void clickTip(View view) {
        if(TextUtils.isEmpty(tip)){
            return;
        }
        // Shows the stored tip in a centred alert with one confirm button.
        DialogUtils.alert(mPartnerSupplierPerformanceActivity, "提示", tip, "确定", Gravity.CENTER, null);
    }

    private int animationTime;
    private void startAnimation(float finishRate) {
        // The duration is computed before the zero check, so the seek bar still gets one when the
        // rate is 0 (750 ms).
        animationTime = getAnimationTIme(finishRate);
        // The running animator is cancelled before the zero check, so a zero reply also stops a
        // count left over from an earlier load.
        if (null != mValueAnimator && mValueAnimator.isRunning()) {
            mValueAnimator.cancel();
        }
        if(finishRate==0){
            mActivityPartnerSupplierPerformanceBinding.bigPercentNum.setText(MathUtils.subZeroAndDot(finishRate+""));
            mActivityPartnerSupplierPerformanceBinding.colorfulRingProgressView.setPercent(0);
            return;
        }
        // The ring and the number share animationTime and start together.
        mActivityPartnerSupplierPerformanceBinding.colorfulRingProgressView.animateIndeterminate(animationTime, finishRate);
        mValueAnimator = new ValueAnimator();
        mValueAnimator.setFloatValues(0f, finishRate);
        mValueAnimator.setDuration(animationTime);
        // The evaluator writes the text each frame: two decimals in between, and
        // MathUtils.subZeroAndDot on the final frame, where fraction is exactly 1.
        TypeEvaluator<Float> typeEvaluator = (TypeEvaluator<Float>) (fraction, startValue, endValue) -> {
            float ret = startValue + (endValue - startValue) * fraction;
            if (fraction == 1f) {
                mActivityPartnerSupplierPerformanceBinding.bigPercentNum.setText(MathUtils.subZeroAndDot(ret + ""));
            } else {
                mActivityPartnerSupplierPerformanceBinding.bigPercentNum.setText(BigDecimalUtil.decimal(ret, 2).toString());
            }
            return ret;
        };
        mValueAnimator.setEvaluator(typeEvaluator);
        mValueAnimator.start();
    }

    /**
     * Also stores its result in the animationTime field. Below 0.5 it gives 750; otherwise 1500 ×
     * rate / 100, clamped to 300–1500. For example, 80 → 1200 and 5 → 75 → 300.
     */
    private int getAnimationTIme(float finishRate) {
        animationTime = 1500;

        if (finishRate < 0.5) {
            animationTime = animationTime/2;
        } else {
            animationTime = (int) (animationTime*(finishRate/100));
        }
        animationTime = Math.min(1500, animationTime);
        animationTime = Math.max(300, animationTime);

        return animationTime;
    }

    private void closeMyPerformanceDisposable() {
        if (null != mMyPerformanceDisposable && !mMyPerformanceDisposable.isDisposed()) {
            mMyPerformanceDisposable.dispose();
        }
    }

    @Override
    public void onDestroyed() {
        closeMyPerformanceDisposable();
        // The number animator is cancelled too, so no frame writes to the binding after
        // destruction.
        if (null != mValueAnimator) {
            mValueAnimator.cancel();
        }
    }


    private void goToMyCustomers(LatLng latLng) {
        mPartnerSupplierPerformanceActivity.stopAnimator();
        ISearchCustomersQuery.QueryParams queryParams = new ISearchCustomersQuery.QueryParams();
        queryParams.centerLat = latLng.latitude + "";
        queryParams.centerLng = latLng.longitude + "";
        ARouter.getInstance().build("/activity/myCustomersByExternal")
                .withInt("pageType", 1)
                .withString("areaName", null)
                .withParcelable("params", queryParams)
                .navigation();
    }
}
