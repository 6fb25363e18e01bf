/*
 * Shows the current user's sales performance: it binds an empty data bean, loads performance data
 * through AccountRepository, and reloads on pull-to-refresh or whenever a
 * SaleTargetChangeByInnerEvent arrives on the Rx bus. A successful load caches the month and three
 * target strings, fills the binding, builds the header name, and animates the ring view and the
 * big percent text from 0 up to the sales completion rate. editTarget passes the cached values to
 * the target editor, and actionAfterLocation opens a customer list centred on the given
 * coordinates. onDestroyed disposes the request and event subscriptions, so it must be called when
 * the screen ends.
 */
package com.welrevan.wyt.mvvm.vm;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.welrevan.b2b.platform.kit.util.BigDecimalUtil;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.aaakotlin.data.UserInfoModel;
import com.welrevan.wyt.activity.InnerSupplierPerformanceActivity;
import com.welrevan.wyt.cgi.data.MyPerformanceResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.databinding.ActivityInnerSupplierPerformanceBinding;
import com.welrevan.wyt.event.SaleTargetChangeByInnerEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.inter.ISearchCustomersQuery;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.MathUtils;

import io.reactivex.disposables.Disposable;

import java.util.Locale;

public class InnerSupplierPerformanceViewModel extends BaseLocationViewModel implements SimpleActivityLifecycle {
    private ActivityInnerSupplierPerformanceBinding mActivityInnerSupplierPerformanceBinding;
    public ObservableField<String> name = new ObservableField<>();
    private Disposable mMyPerformanceDisposable;
    private InnerSupplierPerformanceActivity mInnerSupplierPerformanceActivity;
    private ValueAnimator mValueAnimator;
    /**
     * Set back to 1500 at the start of every non-zero animation and then scaled and clamped, so
     * the starting value here is only a default.
     */
    private int animationTime = 1500;
    private Disposable mEventDisposable;
    /**
     * These four values stay null until a load succeeds, and editTarget passes them on unchanged.
     */
    private String mSaleTarget;
    private String mGrossTarget;
    private String mGrossRateTarget;
    private String mMonth;

    /**
     * The base init runs first with the activity. The binding and activity are then stored before
     * initData and fetchData, because both dereference these fields at once.
     */
    public void init(ActivityInnerSupplierPerformanceBinding binding, InnerSupplierPerformanceActivity activity) {
        init(activity);
        mActivityInnerSupplierPerformanceBinding = binding;
        mInnerSupplierPerformanceActivity = activity;
        initData();
        fetchData();
        initEvents();
    }

    private void initData() {
        // Binds an empty bean so the layout has an object before the first response replaces it.
        mActivityInnerSupplierPerformanceBinding.setData(new MyPerformanceResult.DataBean());
        mActivityInnerSupplierPerformanceBinding.smartRefresher.setOnRefreshListener(refreshLayout -> fetchData());
        mActivityInnerSupplierPerformanceBinding.titleHelp.setOnClickListener(this::clickTitleHelp);
    }

    private void clickTitleHelp(View view) {
        DialogUtils.alert(mInnerSupplierPerformanceActivity, "数据说明",
                "业绩数据根据“人员负责的客户”数据汇总而来；“人员负责的客户”根据ERP中“业务员客户信息维护 — 客商人员关系维护”确定。", "知道了", dialog -> dialog.cancel());
    }

    private void initEvents() {
        // Any target-change event triggers a full reload. The disposable is kept so that
        // onDestroyed can unregister it.
        mEventDisposable = RxBusManager.getInstance().registerEvent(
                SaleTargetChangeByInnerEvent.class,
                event -> fetchData(),
                throwable -> throwable.printStackTrace()
        );
    }

    private void fetchData() {
        // doFinally hides this animator again and ends the refresh indicator, on success and on
        // error alike.
        mInnerSupplierPerformanceActivity.startAnimator(false, "");
        // The request runs on the io scheduler and is observed on the ui scheduler, so the
        // callbacks below may touch views directly.
        mMyPerformanceDisposable = AccountRepository.getInstance().myPerformance(null)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    mInnerSupplierPerformanceActivity.stopAnimator();
                    mActivityInnerSupplierPerformanceBinding.smartRefresher.finishRefresh();
                })
                .subscribe(
                        myPerformanceResult -> {
                            // There are two failure levels. A code other than 1 toasts the
                            // top-level msg. A code of 1 with data.success false toasts
                            // data.message instead.
                            if (myPerformanceResult.code == 1) {
                                if (myPerformanceResult.data.success) {
                                    mMonth = myPerformanceResult.data.month;
                                    mSaleTarget = myPerformanceResult.data.saleTarget;
                                    mGrossTarget = myPerformanceResult.data.grossTarget;
                                    mGrossRateTarget = myPerformanceResult.data.grossRateTarget;

                                    mActivityInnerSupplierPerformanceBinding.setData(myPerformanceResult.data);
                                    UserInfoModel userInfo = AccountRepository.getInstance().getCurrentAccount();
                                    // Formats as the contact name, a space, then the month
                                    // followed by 月. When no account is stored, %s prints the
                                    // literal text "null" for the name.
                                    name.set(String.format(
                                            Locale.CHINA,
                                            "%s %s月",
                                            (userInfo != null) ? userInfo.linkMan : null,
                                            mMonth
                                    ));

                                    // A null or unparsable completion rate throws, and the
                                    // exception is caught here. Percent then stays 0, which
                                    // startAnimation shows without animating.
                                    float percent = 0;
                                    try {
                                        percent = Float.valueOf(myPerformanceResult.data.salesCompletionRate.value);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    startAnimation(percent);
                                } else {
                                    ToastUtils.showShort(myPerformanceResult.data.message);
                                }
                            } else {
                                ToastUtils.showShort(myPerformanceResult.msg);
                            }
                        },
                        throwable -> throwable.printStackTrace()
                );
    }

    public void back(View view) {
        mInnerSupplierPerformanceActivity.finish();
    }

    private void startAnimation(float percent) {
        // A zero rate sets the text and the ring directly. Float concatenation hands "0.0" to
        // subZeroAndDot.
        if (percent == 0) {
            mActivityInnerSupplierPerformanceBinding.bigPercentNum.setText(MathUtils.subZeroAndDot(percent + ""));
            mActivityInnerSupplierPerformanceBinding.colorfulRingProgressView.setPercent(0);
            return;
        }

        // Duration is scaled from 1500 ms by the percentage and then kept
        // within 300 to 1500 ms. For example, 80 gives 1200 ms, 10 gives 150 raised to 300, and
        // 0.3 gives 750.
        animationTime = 1500;
        // Any value under 0.5, including a negative one, takes the fixed 750 ms branch instead of
        // being scaled.
        if (percent < 0.5) {
            animationTime /= 2;
        } else {
            float scale = percent / 100.f;
            animationTime = (int) (animationTime * scale);
        }

        animationTime = Math.min(1500, animationTime);
        animationTime = Math.max(300, animationTime);

        // The ring animates on its own, with the same duration and target as the number animator
        // below.
        mActivityInnerSupplierPerformanceBinding.colorfulRingProgressView.animateIndeterminate(animationTime, percent);

        // Cancelling a running animator stops an older run from overwriting the text while the new
        // one counts up.
        if (mValueAnimator != null && mValueAnimator.isRunning()) {
            mValueAnimator.cancel();
        }

        mValueAnimator = new ValueAnimator();
        mValueAnimator.setFloatValues(0f, percent);
        mValueAnimator.setDuration(animationTime);
        // The evaluator interpolates linearly and writes the text on every frame as a side effect.
        // Frames in progress show two decimals through BigDecimalUtil. The final frame, at
        // fraction 1, uses subZeroAndDot instead, so a target of 80 ends by passing "80.0" to it.
        TypeEvaluator<Float> typeEvaluator = (fraction, startValue, endValue) -> {
            float start = startValue;
            float end = endValue;
            float result = start + fraction * (end - start);
            if (fraction == 1f) {
                mActivityInnerSupplierPerformanceBinding.bigPercentNum.setText(MathUtils.subZeroAndDot(result + ""));
            } else {
                mActivityInnerSupplierPerformanceBinding.bigPercentNum.setText(BigDecimalUtil.decimal(result, 2).toString());
            }
            return result;
        };
        mValueAnimator.setEvaluator(typeEvaluator);
        mValueAnimator.start();
    }

    /**
     * The null and isDisposed checks make this do nothing when no request was made or when it has
     * already been disposed.
     */
    private void closeMyPerformanceDisposable() {
        if (mMyPerformanceDisposable != null && !mMyPerformanceDisposable.isDisposed()) {
            mMyPerformanceDisposable.dispose();
        }
    }

    private void closeEventDisposable() {
        if (mEventDisposable != null && !mEventDisposable.isDisposed()) {
            mEventDisposable.dispose();
        }
    }

    @Override
    public void onDestroyed() {
        closeMyPerformanceDisposable();
        closeEventDisposable();
    }

    public void checkSaleDetails(View view) {
        ARouter.getInstance().build("/activity/salesState").navigation();
    }

    @Override
    protected void actionAfterLocation(LatLng latLng, BDLocation bdLocation) {
        goToMyCustomers(latLng);
    }

    /**
     * Stops the loading animator before leaving. Latitude and longitude are sent as strings built
     * by concatenation, together with pageType 1 and a null area name.
     */
    private void goToMyCustomers(LatLng latLng) {
        mInnerSupplierPerformanceActivity.stopAnimator();

        ISearchCustomersQuery.QueryParams queryParams = new ISearchCustomersQuery.QueryParams();
        queryParams.centerLat = "" + latLng.latitude;
        queryParams.centerLng = "" + latLng.longitude;
        ARouter.getInstance().build("/activity/myCustomersByExternal")
                .withInt("pageType", 1)
                .withString("areaName", null)
                .withParcelable("params", queryParams)
                .navigation();
    }

    /**
     * If no load has succeeded yet, all four extras are null. The activity is passed as the
     * navigation context.
     */
    public void editTarget(View view) {
        ARouter.getInstance().build("/activity/saleTargetMaintainByInner")
                .withString("saleTarget", mSaleTarget)
                .withString("grossTarget", mGrossTarget)
                .withString("grossRateTarget", mGrossRateTarget)
                .withString("month", mMonth)
                .navigation(mInnerSupplierPerformanceActivity);
    }

    @Override
    protected void notObtainedLocation() {

    }
}
