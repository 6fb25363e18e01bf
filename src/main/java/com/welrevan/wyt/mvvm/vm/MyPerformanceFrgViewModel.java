/*
 * Serves a sales-performance screen. It requests today's sales, task progress and chart data
 * together and merges them into one cached MyPerformanceData holder. From that holder it drives a
 * line chart and the bound text fields. init binds the views, configures the chart, starts a
 * loading animation, fires the request and subscribes to chart-switch events on the RxBus. reInit
 * rebinds to a recreated view and redraws from the cache. When the request ends, fillData hosts a
 * chart fragment, draws the seven-day or month series according to isSeven, and shows up/down
 * arrows from the signs of the comparisons. onDestroyView disposes both subscriptions.
 */
package com.welrevan.wyt.mvvm.vm;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.welrevan.b2b.platform.kit.util.FragmentUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.cgi.data.TaskProgressDayMonthResult;
import com.welrevan.wyt.cgi.data.TaskProgressResult;
import com.welrevan.wyt.cgi.data.TaskTodaySalesResult;
import com.welrevan.wyt.cgi.data.source.TaskRepository;
import com.welrevan.wyt.databinding.FragmentMyPerformanceBinding;
import com.welrevan.wyt.event.MyPerformanceChartEvent;
import com.welrevan.wyt.fragment.LineChartMyPerformanceFragment;
import com.welrevan.wyt.impl.SimpleFragmentLifecycle;
import com.welrevan.wyt.utils.MathUtils;
import com.welrevan.wyt.widget.MyMarkerView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * The axis formatter and the marker are lambdas or inner classes that read isSeven and the cached
 * holder each time the chart draws. These fields therefore act as state shared across the whole
 * class.
 */
public class MyPerformanceFrgViewModel implements SimpleFragmentLifecycle {

    /**
     * Written inside the zip combiner rather than in the subscriber, as "taskTime taskStatus" when
     * progress data is present.
     */
    public ObservableField<String> taskStr = new ObservableField<>();
    /**
     * Caption over the chart. setSevenData, setMonthData, fillData and the bus handler overwrite
     * it, and the most recent writer wins.
     */
    public ObservableField<String> chartTotal = new ObservableField<>();
    /**
     * Chooses which series fillData, the axis formatter and the marker use. init sets it to true
     * before anything unboxes it.
     */
    public ObservableField<Boolean> isSeven = new ObservableField<>();//是否程7天
    public ObservableField<Boolean> isMonth = new ObservableField<>();
    /**
     * Stays null until the first request succeeds. reInit fetches again only while it is still
     * null.
     */
    public ObservableField<MyPerformanceData> mMyperformanceData = new ObservableField<>();
    private FragmentManager fragmentManager;
    private BaseActivity mContext;
    private Disposable dataDisposable;
    private Disposable busDisposable;

    private FragmentMyPerformanceBinding mViewDataBinding;
    private XAxis xAxis;
    private YAxis leftAxis;

    /**
     * The order matters here: mContext must be assigned before initChart, because initChart reads
     * resources from it and passes it to the marker view.
     */
    public void init(Activity context,
                     FragmentMyPerformanceBinding viewDataBinding,
                     FragmentManager fragmentManager) {

        mViewDataBinding = viewDataBinding;
        mContext = (BaseActivity) context;
        this.fragmentManager = fragmentManager;

        // Adds a chart fragment with no data so the container has content while loading. fillData
        // adds another one carrying the chart data.
        FragmentUtils.add(fragmentManager, LineChartMyPerformanceFragment.newInstance(null), R.id.lineChart_sale);

        initChart();
        // Must be set before fillData runs, because fillData unboxes isSeven.get() whenever chart
        // data exists.
        isSeven.set(true);
        // The animator is stopped in doOnTerminate when the request ends, or in doOnDispose when
        // it is cancelled.
        mContext.startAnimator(false, null);
        getData();
        registerBus();
    }

    /**
     * Only rewrites the caption when a chart-switch event arrives; it does not redraw the chart.
     * Missing data yields a caption with an empty amount. The error consumer swallows failures.
     */
    private void registerBus() {
        busDisposable = RxBusManager.getInstance().registerEvent(MyPerformanceChartEvent.class, new Consumer<MyPerformanceChartEvent>
                () {
            @Override
            public void accept(MyPerformanceChartEvent event) throws Exception {
                // A null event is ignored and leaves the caption unchanged.
                if (null == event) return;
                if (event.isSevenDays){
                    if (null == mMyperformanceData.get() || null ==mMyperformanceData.get().taskChart
                            ||null == mMyperformanceData.get().taskChart.sevenDays){
                        chartTotal.set("七日销售额： 元");
                    }else{
                        chartTotal.set("七日销售额："+ MathUtils.subZeroAndDot(mMyperformanceData.get().taskChart.sevenDays.totalSalesMoney+"") + "元");
                    }

                }else{
                    if (null == mMyperformanceData.get() || null ==mMyperformanceData.get().taskChart
                            ||null == mMyperformanceData.get().taskChart.thisMonth){
                        chartTotal.set("本月销售额： 元");
                    }else{
                        // isThisMonth == 1 selects the current-month caption. Any other value
                        // labels the same total as the previous month.
                        if (mMyperformanceData.get().taskChart.thisMonth.isThisMonth==1){
                            chartTotal.set("本月销售额：" + MathUtils.subZeroAndDot(mMyperformanceData.get().taskChart.thisMonth.totalSalesMoney + "") + "元");
                        }else{
                            chartTotal.set("上月销售额：" + MathUtils.subZeroAndDot(mMyperformanceData.get().taskChart.thisMonth.totalSalesMoney + "") + "元");
                        }
                    }

                }
            }
        }, throwable -> {

        });
    }

    /**
     * zip emits only after all three requests have emitted. If any one of them fails, the whole
     * stream fails, the subscriber just prints the stack trace, and the cached holder keeps its
     * previous value.
     */
    public void getData() {
        // Cancels an in-flight request, so only one subscription can write the holder at a time.
        closeData();
        dataDisposable = Observable.zip(TaskRepository.getInstance().getTodaySales(),
                TaskRepository.getInstance().getTaskProgress(),
                TaskRepository.getInstance().getTaskProgressChart(),
                (bean1, bean2, bean3) -> {
                    MyPerformanceData data = new MyPerformanceData();
                    if (null != bean1 && null != bean1.data) {
                        data.todaySales = bean1.data;
                    }

                    if (null != bean2 && null != bean2.data) {
                        data.taskProgress = bean2.data;
                        taskStr.set(data.taskProgress.taskTime + " " + data.taskProgress.taskStatus);
                    }

                    if (null != bean3 && null != bean3.data) {
                        data.taskChart = bean3.data;
                    }
                    return data;
                })
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doOnTerminate(() -> {
                    mContext.stopAnimator();
                    fillData();
                })
                .doOnDispose(() -> mContext.stopAnimator())
                .subscribe(visitOverviewResult -> {
                            mMyperformanceData.set(visitOverviewResult);
                        },
                        Throwable::printStackTrace);
    }

    private void fillData() {
        // With no holder, an empty DataBean is passed to the fragment. With a holder, its
        // taskChart is passed even when that is null.
        FragmentUtils.add(fragmentManager, LineChartMyPerformanceFragment.newInstance(null == mMyperformanceData
                .get() ? new TaskProgressDayMonthResult.DataBean() : mMyperformanceData.get().taskChart), R.id.lineChart_sale);
        // With no holder, only the seven-day caption (without an amount) is set. The chart itself
        // is left as it was.
        if (null == mMyperformanceData.get()) {
            chartTotal.set("七日销售额： 元");
        } else {
            if (null != mMyperformanceData.get().taskChart) {
                if (isSeven.get()) {
                    setSevenData();
                } else {
                    setMonthData();
                }
            }
            if (null != mMyperformanceData.get().todaySales) {
                if (null != mMyperformanceData.get().todaySales.compareYesterday) {
                    // "--" hides both arrows. Otherwise any "-" anywhere in the string counts as a
                    // decrease, so "-12%" shows the down arrow and "8%" shows the up arrow. A null
                    // comparison leaves the arrows untouched.
                    if (!"--".equals(mMyperformanceData.get().todaySales.compareYesterday)) {
                        if (mMyperformanceData.get().todaySales.compareYesterday.indexOf("-") >= 0) {
                            mViewDataBinding.ivYesterdayDown.setVisibility(View.VISIBLE);
                            mViewDataBinding.ivYesterdayUp.setVisibility(View.GONE);
                        } else {
                            mViewDataBinding.ivYesterdayDown.setVisibility(View.GONE);
                            mViewDataBinding.ivYesterdayUp.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mViewDataBinding.ivYesterdayDown.setVisibility(View.GONE);
                        mViewDataBinding.ivYesterdayUp.setVisibility(View.GONE);
                    }
                }
                if (null != mMyperformanceData.get().todaySales.compareSevenDays) {
                    if (!"--".equals(mMyperformanceData.get().todaySales.compareSevenDays)) {
                        if (mMyperformanceData.get().todaySales.compareSevenDays.indexOf("-") >= 0) {
                            mViewDataBinding.ivSevendaysDown.setVisibility(View.VISIBLE);
                            mViewDataBinding.ivSevendaysUp.setVisibility(View.GONE);
                        } else {
                            mViewDataBinding.ivSevendaysDown.setVisibility(View.GONE);
                            mViewDataBinding.ivSevendaysUp.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mViewDataBinding.ivSevendaysDown.setVisibility(View.GONE);
                        mViewDataBinding.ivSevendaysUp.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Touch stays enabled so tapping a point shows the marker, while pinch and double-tap zoom are
     * off.
     */
    void initChart() {

        Description description = new Description();
        description.setText("");
        mViewDataBinding.lineChart.setDescription(description);
        mViewDataBinding.lineChart.setDrawBorders(false);
        mViewDataBinding.lineChart.setTouchEnabled(true);
        mViewDataBinding.lineChart.setScaleEnabled(false);
        mViewDataBinding.lineChart.setDoubleTapToZoomEnabled(false);
        mViewDataBinding.lineChart.setDrawGridBackground(false);
        mViewDataBinding.lineChart.setBackgroundColor(mContext.getResources().getColor(android.R.color.white));
        // An empty no-data text keeps the chart blank while loading, or when no series has been
        // set.
        mViewDataBinding.lineChart.setNoDataText("");

        xAxis = mViewDataBinding.lineChart.getXAxis();
        xAxis.setEnabled(true);

        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineColor(0xFFFF785D);

        xAxis.setTextColor(0xFF222222);
        xAxis.setTextSize(8);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // The x value is the index of an entry in the active series. It is mapped back to that
        // entry's day string. A day longer than five characters loses its first five and then its
        // dashes, so "YYYY-MM-DD" becomes "MMDD". Negative or out-of-range indexes give an empty
        // label. The formatter reads taskChart from the holder without a null check.
        xAxis.setValueFormatter((value, axis) -> {
            int xIndex = (int) value;
            String result = "";
            if (xIndex >= 0) {
                if (isSeven.get()) {
                    if (null != mMyperformanceData.get().taskChart.sevenDays && null != mMyperformanceData.get().taskChart.sevenDays.recentSalesList &&
                            mMyperformanceData.get().taskChart.sevenDays.recentSalesList.size() > xIndex) {
                        result = mMyperformanceData.get().taskChart.sevenDays.recentSalesList.get(xIndex).day;
                        if (result.length() > 5) {
                            result = result.substring(5);
                            result = result.replace("-", "");
                        }
                    }

                } else {
                    if (null != mMyperformanceData.get().taskChart.thisMonth && null != mMyperformanceData.get().taskChart.thisMonth.recentSalesList &&
                            mMyperformanceData.get().taskChart.thisMonth.recentSalesList.size() > xIndex) {
                        result = mMyperformanceData.get().taskChart.thisMonth.recentSalesList.get(xIndex).day;
                        if (result.length() > 5) {
                            result = result.substring(5);
                            result = result.replace("-", "");
                        }
                    }
                }
            }
            return result;
        });
        YAxis rightAxis = mViewDataBinding.lineChart.getAxisRight();
        // Disabling the right axis leaves the left axis as the only one showing values.
        rightAxis.setEnabled(false);

        leftAxis = mViewDataBinding.lineChart.getAxisLeft();
        leftAxis.setEnabled(true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setTextColor(0xFF222222);
        leftAxis.setTextSize(8);

        // The marker is an inner class, so it resolves the day label from this view model's
        // current state.
        MyMarkerView markerView = new DataMarkView(mContext, R.layout.chart_markerview);
        markerView.setChartView(mViewDataBinding.lineChart);
        mViewDataBinding.lineChart.setMarker(markerView);
    }

    /**
     * Clears the caption and the chart first, so when seven-day data is missing both stay blank.
     * Each entry uses its list index as x and its price as y. That index is what the formatter and
     * marker look up.
     */
    void setSevenData() {
        chartTotal.set("");
        mViewDataBinding.lineChart.clear();
        if (null != mMyperformanceData.get() &&
                null != mMyperformanceData.get().taskChart &&
                null != mMyperformanceData.get().taskChart.sevenDays) {
            chartTotal.set("七日销售额：" + MathUtils.subZeroAndDot(mMyperformanceData.get().taskChart.sevenDays.totalSalesMoney + "") + "元");
            List<Entry> entries = new ArrayList<>();
            if (null != mMyperformanceData.get().taskChart.sevenDays.recentSalesList) {
                for (int i = 0; i < mMyperformanceData.get().taskChart.sevenDays.recentSalesList.size(); i++) {
                    Entry entry = new Entry(i, mMyperformanceData.get().taskChart.sevenDays.recentSalesList.get(i).price);
                    entries.add(entry);
                }
            }

            LineDataSet dataSet = new LineDataSet(entries, "");
            setData(dataSet);
        }
    }

    /**
     * Works the same way as setSevenData on the month series. The caption's wording follows
     * isThisMonth.
     */
    void setMonthData() {
        chartTotal.set("");
        mViewDataBinding.lineChart.clear();
        if (null != mMyperformanceData.get() &&
                null != mMyperformanceData.get().taskChart &&
                null != mMyperformanceData.get().taskChart.thisMonth) {
            if (mMyperformanceData.get().taskChart.thisMonth.isThisMonth == 1) {
                chartTotal.set("本月销售额：" + MathUtils.subZeroAndDot(mMyperformanceData.get().taskChart.thisMonth.totalSalesMoney + "") + "元");
            } else {
                chartTotal.set("上月销售额：" + MathUtils.subZeroAndDot(mMyperformanceData.get().taskChart.thisMonth.totalSalesMoney + "") + "元");
            }
            List<Entry> entries = new ArrayList<>();
            if (null != mMyperformanceData.get().taskChart.thisMonth.recentSalesList) {
                for (int i = 0; i < mMyperformanceData.get().taskChart.thisMonth.recentSalesList.size(); i++) {
                    Entry entry = new Entry(i, mMyperformanceData.get().taskChart.thisMonth.recentSalesList.get(i).price);
                    entries.add(entry);
                }
            }

            LineDataSet dataSet = new LineDataSet(entries, "");
            setData(dataSet);
        }
    }


    private void setData(LineDataSet dataSet) {

        //线颜色，默认没打底色
        dataSet.setColor(Color.TRANSPARENT);
        //线宽
        dataSet.setLineWidth(0);
        //定位线宽
        dataSet.setHighlightLineWidth(0);

        //点颜色
        dataSet.setCircleColor(0xFFFF785D);
        //点大小
        dataSet.setCircleRadius(2.5f);
        dataSet.setDrawCircles(true);

        dataSet.setDrawFilled(true);
        //点之间填充
        dataSet.setFillColor(0xFFEADF);
        dataSet.setFillAlpha(255);
        //不显示数值
        dataSet.setDrawValues(false);
        // The chart holds exactly one data set, and it replaces any previous one.
        List<ILineDataSet> lineData = new ArrayList<>();
        lineData.add(dataSet);
        LineData data = new LineData(lineData);
        //设置数据
        mViewDataBinding.lineChart.setData(data);
    }


    /**
     * Binds to a recreated view and redraws from the cached data. A new request is made only when
     * nothing is cached.
     */
    public void reInit(Activity context,
                       FragmentMyPerformanceBinding viewDataBinding,
                       FragmentManager fragmentManager) {
        mViewDataBinding = viewDataBinding;
        mContext = (BaseMVVMActivity) context;
        this.fragmentManager = fragmentManager;
        // The chart is reconfigured because the recreated binding holds a new chart view.
        initChart();
        fillData();
        // Disposing the old bus subscription before registering again avoids two handlers writing
        // the caption.
        closeBus();
        registerBus();
        if (null == mMyperformanceData.get()) getData();
    }


    /**
     * Only true triggers a redraw. Passing false just stores the flag.
     */
    public void toggleMonth(boolean month) {
        isMonth.set(month);
        if (month) setMonthData();
    }

    /**
     * Only true redraws the seven-day series. fillData later also reads this flag to pick the
     * series.
     */
    public void toggleSeven(boolean seven) {
        isSeven.set(seven);
        if (seven) setSevenData();
    }

    public void editTaskTarget() {

        // Navigates by route path; the target screen is resolved by ARouter.
        ARouter.getInstance()
                .build("/activity/salesManTaskTarget")
                .navigation();
    }


    /**
     * Any of these fields may be null if its response had no data.
     */
    public static class MyPerformanceData {
        public TaskTodaySalesResult.DataBean todaySales;
        public TaskProgressResult.DataBean taskProgress;
        public TaskProgressDayMonthResult.DataBean taskChart;
    }

    /**
     * The cached holder is kept, so reInit can redraw without a new request.
     */
    @Override
    public void onDestroyView() {
        closeData();
        closeBus();
    }

    /**
     * Declared non-static so it can read isSeven and the holder. It applies the same day trimming
     * as the axis formatter.
     */
    public class DataMarkView extends MyMarkerView {

        private TextView tvContent;

        public DataMarkView(Context context, int layoutResource) {
            super(context, layoutResource);
            tvContent = findViewById(R.id.tv_content);
        }

        @Override
        public void refreshContent(Entry e, Highlight highlight) {

            String result = "";

            if (isSeven.get()) {
                if (null != mMyperformanceData.get().taskChart.sevenDays &&
                        null != mMyperformanceData.get().taskChart.sevenDays.recentSalesList &&
                        mMyperformanceData.get().taskChart.sevenDays.recentSalesList.size() > (int) e.getX()) {
                    result = mMyperformanceData.get().taskChart.sevenDays.recentSalesList.get((int) e.getX()).day;
                    if (result.length() > 5) {
                        result = result.substring(5);
                        result = result.replace("-", "");
                    }
                }
            } else {
                if (null != mMyperformanceData.get().taskChart.thisMonth &&
                        null != mMyperformanceData.get().taskChart.thisMonth.recentSalesList &&
                        mMyperformanceData.get().taskChart.thisMonth.recentSalesList.size() > (int) e.getX()) {
                    result = mMyperformanceData.get().taskChart.thisMonth.recentSalesList.get((int) e.getX()).day;
                    if (result.length() > 5) {
                        result = result.substring(5);
                        result = result.replace("-", "");
                    }
                }
            }

            // The y value is a float and is concatenated as-is, so a price of 120 shows as "120.0"
            // after the day label.
            tvContent.setText(result + " 销售额" + e.getY());

        }

        @Override
        public MPPointF getOffset() {
            // Centres the marker horizontally over the point and puts its bottom edge at the
            // point.
            return new MPPointF(-(getWidth() / 2), -getHeight());
        }
    }

    /**
     * Disposes only a live subscription. Calling this on a null or finished one does nothing.
     */
    private void closeData() {
        if (null != dataDisposable && !dataDisposable.isDisposed()) {
            dataDisposable.dispose();
        }
    }

    /**
     * Also called from reInit before re-registering, and does nothing when there is no live
     * subscription.
     */
    private void closeBus() {
        if (null != busDisposable && !busDisposable.isDisposed()) {
            busDisposable.dispose();
        }
    }
}
