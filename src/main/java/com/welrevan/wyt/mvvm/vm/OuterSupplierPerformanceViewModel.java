/*
 * Drives the outer supplier performance screen. init stores the binding, the owning activity and a
 * supplier user id, sets up a line chart helper whose marker shows one day's time and sales, then
 * loads the data once; each pull-to-refresh loads it again. fetchData cancels any pending request,
 * shows the activity's loading indicator, and asks for this supplier's performance on the io
 * scheduler. It handles the reply on the ui scheduler: it binds the data, animates the completion
 * rate and feeds the per-day sales to the chart. onDestroyed disposes the pending request.
 */
package com.welrevan.wyt.mvvm.vm;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.welrevan.b2b.platform.kit.util.BigDecimalUtil;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.activity.OuterSupplierPerformanceActivity;
import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.MyOuterPerformanceResult;
import com.welrevan.wyt.cgi.data.global.GlobalMapFunction;
import com.welrevan.wyt.cgi.data.global.GlobalTransformer;
import com.welrevan.wyt.databinding.ActivityOuterSupplierPerformanceBinding;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.MathUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 外部供应商业绩
 */
public class OuterSupplierPerformanceViewModel implements SimpleActivityLifecycle {

    private ActivityOuterSupplierPerformanceBinding mActivityOuterSupplierPerformanceBinding;
    /**
     * Counts the large percent text up to the rate; a new one is built on each non-zero
     * startAnimation, and a still-running one is cancelled first.
     */
    private ValueAnimator mValueAnimator;
    /**
     * Created in init; fetchData gives it one Entry per day.
     */
    private SimpleLineChartViewModel mSimpleLineChartViewModel;

    /**
     * The request in flight, kept so a new fetch or onDestroyed can dispose it and its callbacks
     * stop.
     */
    private Disposable mMyPerformanceDisposable;
    /**
     * Set once in init and sent with every outerPerformance request.
     */
    private String supUserId;
    private OuterSupplierPerformanceActivity mOuterSupplierPerformanceActivity;

    public ObservableField<String> name = new ObservableField<>();

    protected List<Entry> lineDataList = new ArrayList<>();

    /**
     * Must be called before anything else, since every other method uses the fields set here; the
     * chart is set up before fetchData so the first reply has a chart to fill.
     */
    public void init(ActivityOuterSupplierPerformanceBinding binding, OuterSupplierPerformanceActivity outerSupplierPerformanceActivity, String supUserId) {
        this.supUserId = supUserId;
        mActivityOuterSupplierPerformanceBinding = binding;
        mOuterSupplierPerformanceActivity = outerSupplierPerformanceActivity;
        // Anonymous subclass that only changes the marker text; fetchData attaches a TableEntity
        // to each entry for it to read.
        mSimpleLineChartViewModel = new SimpleLineChartViewModel() {
            @Override
            protected void showMarker(TextView tvContent, Entry e, Highlight highlight) {
                String marker = "";
                // An entry without a TableEntity payload shows an empty marker.
                if (e.getData() instanceof MyOuterPerformanceResult.TableEntity) {
                    MyOuterPerformanceResult.TableEntity data = (MyOuterPerformanceResult.TableEntity) e.getData();
                    marker = data.time + "\n销售额: " + data.everydaySale;
                }
                tvContent.setText(marker);
            }
        };
        mSimpleLineChartViewModel.init(mActivityOuterSupplierPerformanceBinding.lineChart, mOuterSupplierPerformanceActivity);
        initData();
        fetchData();
    }

    private void initData() {
        // An empty DataBean is bound first so the layout has an object to read before the request
        // returns.
        mActivityOuterSupplierPerformanceBinding.setData(new MyOuterPerformanceResult.DataBean());
        // Pull-to-refresh reruns the same request; the doFinally step below ends the refresh
        // spinner.
        mActivityOuterSupplierPerformanceBinding.smartRefresher.setOnRefreshListener(refreshLayout -> {
            fetchData();
        });
    }

    private void fetchData() {
        // Disposes an earlier request so two overlapping loads can't both bind data.
        closeMyPerformanceDisposable();
        mOuterSupplierPerformanceActivity.startAnimator(false, "");
        mMyPerformanceDisposable = ApiServiceInstance.getInstance().outerPerformance(supUserId,null)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>())
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    // doFinally runs after success, after error and on dispose, so the indicator
                    // and the refresh state are always cleared.
                    mOuterSupplierPerformanceActivity.stopAnimator();
                    mActivityOuterSupplierPerformanceBinding.smartRefresher.finishRefresh();
                })
                .subscribe(result -> {
                    // Code 1 is success; any other code only shows the server's msg and leaves the
                    // screen as it is.
                    if (result.code == 1) {
                        mActivityOuterSupplierPerformanceBinding.setData(result.data);

                        float finishRate = 0f;// 达成率
                        // A missing or unparsable rate leaves 0, and startAnimation then shows 0
                        // with no animation.
                        try {
                            finishRate = Float.valueOf(result.data.salesCompletionRate.value);
                        } catch (Exception e) {
                        }
                        startAnimation(finishRate);

                        // 折线图相关
                        List<Entry> tablelist = new ArrayList();
                        if (result.data.everydayList != null) {
                            // x is the position in the list, so the first day sits at x = 0, the
                            // next at 1, and so on.
                            int i = 0;
                            for (MyOuterPerformanceResult.TableEntity entity : result.data.everydayList) {
                                Entry entry = new Entry();
                                float value = 0;
                                try {
                                    // For example, "12500" becomes 12.5. An unparsable sale is
                                    // plotted as 0 but still added, so the x positions stay
                                    // gap-free.
                                    value = Float.valueOf(entity.everydaySale);
                                    value = value / 1000;// 折线图单位统一为千元
                                } catch (Exception e) {
                                }
                                entry.setY(value);
                                entry.setX(i);
                                // The raw entity is kept so showMarker can show the unscaled time
                                // and sale.
                                entry.setData(entity);
                                tablelist.add(entry);
                                i++;
                            }
                        }
                        // Gets an empty list when everydayList is null.
                        mSimpleLineChartViewModel.setData(tablelist);
                    } else {
                        ToastUtils.showShort(result.msg);
                    }
                }, e -> {
                    // Errors are only logged; nothing is shown to the user.
                    e.printStackTrace();
                });
    }

    public void back(View view) {
        mOuterSupplierPerformanceActivity.finish();
    }

    private int animationTime = 1500;
    private void startAnimation(float finishRate) {
        // A zero rate sets the text and empties the ring, then returns before any animator is
        // built.
        if(finishRate==0){
            mActivityOuterSupplierPerformanceBinding.bigPercentNum.setText(MathUtils.subZeroAndDot(finishRate+""));
            mActivityOuterSupplierPerformanceBinding.colorfulRingProgressView.setPercent(0);

            return;
        }
        // The duration treats the rate as a percent. Below 0.5 it is 750 ms; otherwise it is 1500
        // × rate / 100, clamped to 300–1500. For example, 40 gives 600, 10 gives 150 → 300, and
        // 120 gives 1800 → 1500.
        if (finishRate < 0.5) {
            animationTime = 1500/2;
        } else {
            animationTime = (int) (1500*(finishRate/100));
        }
        animationTime = Math.min(1500, animationTime);
        animationTime = Math.max(300, animationTime);
        // The ring uses the same duration, so the ring and the number finish together.
        mActivityOuterSupplierPerformanceBinding.colorfulRingProgressView.animateIndeterminate(animationTime, finishRate);
        if (null != mValueAnimator && mValueAnimator.isRunning()) {
            mValueAnimator.cancel();
        }
        mValueAnimator = new ValueAnimator();
        mValueAnimator.setFloatValues(0f, finishRate);
        mValueAnimator.setDuration(animationTime);
        // Besides interpolating linearly, the evaluator writes the text on every frame: frames in
        // between show two decimals through BigDecimalUtil, and the last frame, where fraction is
        // exactly 1, goes through MathUtils.subZeroAndDot instead.
        TypeEvaluator<Float> typeEvaluator = (TypeEvaluator<Float>) (fraction, startValue, endValue) -> {
            float ret = startValue + (endValue - startValue) * fraction;
            if (fraction == 1f) {
                mActivityOuterSupplierPerformanceBinding.bigPercentNum.setText(MathUtils.subZeroAndDot(ret + ""));
            } else {
                mActivityOuterSupplierPerformanceBinding.bigPercentNum.setText(BigDecimalUtil.decimal(ret, 2).toString());
            }
            return ret;
        };
        mValueAnimator.setEvaluator(typeEvaluator);
        mValueAnimator.start();
    }

    private void closeMyPerformanceDisposable() {
        // The null check covers a call made before the first fetch.
        if (null != mMyPerformanceDisposable && !mMyPerformanceDisposable.isDisposed()) {
            mMyPerformanceDisposable.dispose();
        }
    }

    @Override
    public void onDestroyed() {
        closeMyPerformanceDisposable();
    }
}
