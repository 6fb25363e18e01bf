/*
 * Drives a panel of three line charts (daily, weekly, monthly purchase amounts) that share one
 * data binding, showing one chart at a time. init must run first: it wires the tab, help and
 * full-screen clicks, styles each chart through initChart and subscribes to chart-switch events.
 * Data comes either from load, which fetches on an IO scheduler and applies it on the UI
 * scheduler, or, in landscape, from the bean passed to init. setData turns each list into chart
 * entries, and a non-static inner marker view calls the subclass's showMarker to fill its bubble.
 * onDestroyed disposes both subscriptions.
 */
package com.welrevan.wyt.mvvm.vm;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.google.gson.Gson;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.MapCustSalesInfoResult;
import com.welrevan.wyt.cgi.data.source.MapSearchUserRepository;
import com.welrevan.wyt.databinding.FragmentStatisticalChartBinding;
import com.welrevan.wyt.event.SelectChartEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.UMengTrackingTool;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses supply only showMarker; everything else, including lifecycle cleanup through
 * SimpleActivityLifecycle, is handled here.
 */
public abstract class StatisticalChartViewModel implements SimpleActivityLifecycle {
    Context mContext;
    /**
     * Selected chart: 1 is day, 2 is week, 3 is month, matching selectChart's cases; it is sent
     * along when opening full screen.
     */
    int mCurchart = 1;
    FragmentStatisticalChartBinding mViewDataBinding;
    Disposable disposable;
    /**
     * Last bean applied; the full-screen click serializes it, so before any data arrives Gson
     * writes the text null.
     */
    MapCustSalesInfoResult.DataBean mapCustSalesInfoResult = null;
    boolean isLandscape;//横屏
    Disposable selectChartDisposable;

    /**
     * The mContext parameter shadows the field, and the click lambdas below capture the parameter.
     */
    public void init(Context mContext, FragmentStatisticalChartBinding mViewDataBinding, boolean isLandscape, MapCustSalesInfoResult.DataBean mapCustSaleInfo, int curchart) {
        this.mContext = mContext;
        this.mViewDataBinding = mViewDataBinding;
        this.isLandscape = isLandscape;
        mViewDataBinding.tvHelp.setOnClickListener(v -> {
            UMengTrackingTool.getInstance().pushCustomerDetailHistoryBuyHelp();
            // The dialog explains the time window each tab covers; DialogInterface::cancel simply
            // dismisses it.
            DialogUtils.alert(mContext, "温馨提示", "日采购：为60天内每日采购情况\n周采购：为25周内每周采购情况\n月采购：为12个月内每月采购情况", "确定",
                    DialogInterface::cancel);
        });
        initChart(mViewDataBinding.chartStatisticalDay);
        initChart(mViewDataBinding.chartStatisticalWeek);
        initChart(mViewDataBinding.chartStatisticalMon);
        mViewDataBinding.tvCharttitle.setVisibility(View.VISIBLE);
        mViewDataBinding.tvHp1.setVisibility(View.VISIBLE);
        mViewDataBinding.tvHp1.setOnClickListener(v -> {
            UMengTrackingTool.getInstance().pushCustomerDetailHistoryBuyFullScreen();
            // Passes the current data and the selected tab as route extras, so the opened screen
            // can start on the same chart with the same numbers.
            String chart = new Gson().toJson(mapCustSalesInfoResult);
            ARouter.getInstance().build("/activity/statisticalChart")
                    .withInt("curchart", this.mCurchart)
                    .withString("chart", chart)
                    .navigation(mContext);
        });

        mViewDataBinding.tvDay.setOnClickListener(this::onClickDay);
        mViewDataBinding.tvWeek.setOnClickListener(this::onClickWeek);
        mViewDataBinding.tvMon.setOnClickListener(this::onClickMon);

        mViewDataBinding.tvDay.setTextColor(Color.parseColor("#FF6F21"));
        mViewDataBinding.tvWeek.setTextColor(Color.parseColor("#bebebe"));
        mViewDataBinding.tvMon.setTextColor(Color.parseColor("#bebebe"));
        // In landscape the title, divider and full-screen button are hidden, and the passed-in
        // data and tab are applied right away; in portrait data arrives later via load.
        if (isLandscape) {
            mViewDataBinding.vLine.setVisibility(View.GONE);
            mViewDataBinding.tvCharttitle.setVisibility(View.GONE);
            mViewDataBinding.tvHp1.setVisibility(View.GONE);
            if (mapCustSaleInfo != null) {
                this.mapCustSalesInfoResult = mapCustSaleInfo;
                setData(mapCustSaleInfo);
                this.mCurchart = curchart;
                // Going through selectChart also fires that tab's tracking event, the same as a
                // user tap.
                selectChart(curchart);
            }
        }
        // Lets other screens switch the visible chart; the subscription is kept so onDestroyed can
        // dispose it.
        selectChartDisposable = RxBusManager.getInstance().registerEvent(SelectChartEvent.class, d -> {
            selectChart(d.curchart);
        }, e -> {
            e.printStackTrace();
        });
    }

    /**
     * Any value other than 1, 2 or 3 matches no case and leaves the view and mCurchart unchanged.
     */
    public void selectChart(int curchart) {
        switch (curchart) {
            case 1:
                onClickDay(null);
                break;
            case 2:
                onClickWeek(null);
                break;
            case 3:
                onClickMon(null);
                break;
        }
    }

    /**
     * Sends the tracking event for the tab index, using the same 1/2/3 numbering as mCurchart.
     */
    private void addZhuGe(int which) {


        switch (which) {
            case 1:
                UMengTrackingTool.getInstance().pushCustomerDetailHistoryBuyDay();
                break;

            case 2:
                UMengTrackingTool.getInstance().pushCustomerDetailHistoryBuyWeek();
                break;

            case 3:
                UMengTrackingTool.getInstance().pushCustomerDetailHistoryBuyMonth();
                break;
        }
    }

    /**
     * Called with null from selectChart; the view argument is never read, so that is allowed. The
     * sibling handlers follow the same pattern: show one chart, hide the other two, color the
     * chosen tab and record the index.
     */
    public void onClickDay(View view) {
        addZhuGe(1);

        mViewDataBinding.chartStatisticalDay.setVisibility(View.VISIBLE);
        mViewDataBinding.chartStatisticalWeek.setVisibility(View.GONE);
        mViewDataBinding.chartStatisticalMon.setVisibility(View.GONE);
        mViewDataBinding.tvDay.setTextColor(Color.parseColor("#FF6F21"));
        mViewDataBinding.tvWeek.setTextColor(Color.parseColor("#bebebe"));
        mViewDataBinding.tvMon.setTextColor(Color.parseColor("#bebebe"));
        this.mCurchart = 1;
    }

    public void onClickMon(View view) {
        addZhuGe(3);

        mViewDataBinding.chartStatisticalDay.setVisibility(View.GONE);
        mViewDataBinding.chartStatisticalWeek.setVisibility(View.GONE);
        mViewDataBinding.chartStatisticalMon.setVisibility(View.VISIBLE);
        mViewDataBinding.tvDay.setTextColor(Color.parseColor("#bebebe"));
        mViewDataBinding.tvWeek.setTextColor(Color.parseColor("#bebebe"));
        mViewDataBinding.tvMon.setTextColor(Color.parseColor("#FF6F21"));
        this.mCurchart = 3;
    }

    public void onClickWeek(View view) {
        addZhuGe(2);

        mViewDataBinding.chartStatisticalDay.setVisibility(View.GONE);
        mViewDataBinding.chartStatisticalWeek.setVisibility(View.VISIBLE);
        mViewDataBinding.chartStatisticalMon.setVisibility(View.GONE);
        mViewDataBinding.tvDay.setTextColor(Color.parseColor("#bebebe"));
        mViewDataBinding.tvWeek.setTextColor(Color.parseColor("#FF6F21"));
        mViewDataBinding.tvMon.setTextColor(Color.parseColor("#bebebe"));
        this.mCurchart = 2;
    }

    /**
     * Applies shared styling to one chart. The y-axis bounds set here are replaced by the per-data
     * bounds in setData(List, LineChart).
     */
    void initChart(LineChart chart) {

        chart.getAxisLeft().setAxisMaximum(550);
        chart.getAxisLeft().setAxisMinimum(0);

        chart.getAxisLeft().setDrawGridLines(false);
        chart.getXAxis().setDrawGridLines(false);

        Description deservDescription = new Description();
        deservDescription.setText("");
        chart.setDescription(deservDescription);// 设置描述文字
        chart.setDrawBorders(false);// 是否绘制边框

        /**************** 其他的属性和方法 *************************/
        chart.setTouchEnabled(true);// 设置是否可以触摸
        // Scaling is off but X dragging is on, so a long series is browsed by scrolling a
        // fixed-width window rather than by zooming.
        chart.setScaleEnabled(false);// 设置是否可以缩放
        chart.setDragXEnabled(true);// 是否可以拖动X方向
        chart.setDoubleTapToZoomEnabled(false);// 是否可以双击缩放 各个方向
        chart.setDrawGridBackground(false);
        chart.setBackgroundColor(mContext.getResources().getColor(android.R.color.white));
        chart.setNoDataText("暂无数据");
        /********* x轴的样式 ***********/
        {
            XAxis xAxis = chart.getXAxis();
            xAxis.setEnabled(true); // 是否启用X轴
            xAxis.setDrawAxisLine(true);// 如果禁用轴线，则不会绘制线
            xAxis.setAxisLineWidth(1);
            xAxis.setAxisLineColor(0xffff785d);
            xAxis.setTextColor(0xff222222);
            xAxis.setTextSize(8);
            xAxis.setYOffset(10);

            xAxis.setDrawGridLines(false);// 网格线
            xAxis.setDrawLabels(true); // 是否显示标签

            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setXOffset(0);
        }
        /********* y轴的样式 ***********/
        YAxis leftAxis = chart.getAxisLeft();

        // Only the left axis carries labels; the right one is hidden.
        chart.getAxisRight().setEnabled(false); // 是否启用y轴

        {
            leftAxis.setEnabled(true);
            leftAxis.setDrawAxisLine(false);
            leftAxis.setDrawGridLines(false);
            // With two forced labels, only the axis minimum and maximum are labelled.
            leftAxis.setLabelCount(2, true);
            leftAxis.setTextColor(0xff222222);
            leftAxis.setTextSize(8);
            leftAxis.setYOffset(0);
            leftAxis.setXOffset(10);
        }


        // Each chart gets its own marker instance bound to it, because the marker clamps its
        // position to that chart's size.
        DataMarkView mv = new DataMarkView(mContext, R.layout.chart_user_info_markerview2);
        mv.setChartView(chart);
        chart.setMarker(mv);
    }

    public int getCurchart() {
        return mCurchart;
    }

    /**
     * Fills all three charts, then highlights the last point of each so the marker bubble opens on
     * the most recent period. The highlight must follow setData because it indexes into the
     * chart's loaded entries.
     */
    public void setData(MapCustSalesInfoResult.DataBean data) {
        this.mapCustSalesInfoResult = data;
        setData(mViewDataBinding.chartStatisticalDay, data.dayList);
        setData(mViewDataBinding.chartStatisticalMon, data.monthList);
        setData(mViewDataBinding.chartStatisticalWeek, data.weekList);
        mViewDataBinding.chartStatisticalDay.highlightValue(data.dayList.size() - 1, 0);
        mViewDataBinding.chartStatisticalMon.highlightValue(data.monthList.size() - 1, 0);
        mViewDataBinding.chartStatisticalWeek.highlightValue(data.weekList.size() - 1, 0);

    }

    /**
     * Entry x is the list index and y is the parsed sales price. The bean is attached as entry
     * data so the x-axis label and the marker can read it. A price that is not a number makes
     * Float.parseFloat throw NumberFormatException, ending the whole update.
     */
    private void setData(LineChart chart, List<MapCustSalesInfoResult.DataBean.Bean> data) {
        List<Entry> list = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {
            MapCustSalesInfoResult.DataBean.Bean bean = data.get(i);
            Entry entry = new Entry();
            entry.setY(Float.parseFloat(bean.getSalesPrice()));
            entry.setX(i);
            entry.setData(data.get(i));
            list.add(entry);
        }
        setData(list, chart);
    }

    /**
     * Works out the y range and x labels, then configures axes, visible window and scroll
     * position. count is how many slots fit on screen: 7 in portrait, 12 in landscape.
     */
    protected void setData(List<Entry> thisMonthLineData, LineChart chart) {
        List<String> xValues = new ArrayList<String>();
        float max = 5;
        float min = 0;
        int count = 7;
        if (isLandscape) {
            count = 12;
        }
        // The label list covers every entry, and is padded to count when there is exactly one
        // entry. Example in portrait: 0 entries gives 1 blank label, 1 entry gives 7 labels (1
        // real, 6 blank), 30 entries gives 30 labels.
        for (int i = 0, len = Math.max(thisMonthLineData.size() == 1 ? count : 1, thisMonthLineData.size()); i < len; i++) {
            if (i < thisMonthLineData.size()) {
                Entry entry = thisMonthLineData.get(i);
                // min starts at 0 and max at 5, so the range always contains 0 to 5 and widens
                // only outward. Example: values 3, 200 and -10 give min -10 and max 200.
                if (entry.getY() < min) {
                    min = entry.getY();
                } else if (entry.getY() > max) {
                    max = entry.getY();
                }
                xValues.add(((MapCustSalesInfoResult.DataBean.Bean) entry.getData()).getTime());
            } else {
                xValues.add("  ");// 用空白标签补足x轴
            }
        }
        chart.clear();
        List<ILineDataSet> sets = new ArrayList<>();
        // With no entries only the filler set from generateAreaLineDataSet is used, so the chart
        // still has data to draw axes over. Otherwise the real series replaces it.
        sets.addAll(generateAreaLineDataSet(min, max, xValues.size()));
        if (thisMonthLineData.size() > 0) {
            sets.clear();
            sets.add(generateLineDataSet(thisMonthLineData, null, 0, 0xffff785d, min));
        }

        LineData lineData = new LineData(sets);

        /***
         * 设置x轴
         */

        XAxis xAxis = chart.getXAxis();
        // Maps an x value to its label by index. Positions outside the list, such as the padded
        // axis maximum, yield an empty label instead of throwing.
        xAxis.setValueFormatter((value, axis) -> {
            int position = (int) value;
            try {
                return xValues.get(position);
            } catch (java.lang.IndexOutOfBoundsException e) {
                return "";
            }
        });

        // The extra 0.01 keeps the last index inside the axis. Example in portrait: 5 entries give
        // 5.01, under 7, so 6 labels are forced onto whole positions; 30 entries give 30.01, so 7
        // labels are spread unforced.
        float maxRange = xValues.size() + 0.01f;
        xAxis.setAxisMaximum(maxRange);
        if (maxRange < count && maxRange > 1) {
            xAxis.setLabelCount((int) maxRange + 1, true);
        } else {
            xAxis.setLabelCount(count, false);
        }

        {
            /***
             * 设置y轴
             */
            YAxis leftAxis = chart.getAxisLeft();
            leftAxis.setAxisMinimum(min);
            leftAxis.setAxisMaximum(max);
            // Non-zero values are shown in thousands after adding 100 and cutting to whole
            // hundreds. Example: 550 gives 6 hundreds and shows 0.6k; 1234 gives 13 and shows
            // 1.3k.
            leftAxis.setValueFormatter((value, axis) -> {
                if (value == 0) {
                    return "0";
                }
                return String.format("%.1fk", (int) ((value + 100) / 100) / 10f);
            });
        }

        chart.setData(lineData);
        // 设置能够显示的最大范围
        chart.setVisibleXRangeMaximum(Math.min(maxRange, count + 0.01f));
        chart.animate();
        chart.notifyDataSetChanged();
        chart.moveViewToX(thisMonthLineData.size());
        chart.invalidate();
    }


    /**
     * Builds a single white filled line from (0, start) to (size, start), filled up to end, with
     * highlighting off so taps on an empty chart open no marker.
     */
    protected List<LineDataSet> generateAreaLineDataSet(float start, float end, int size) {
        Entry entryS = new Entry(0, start);
        Entry entryE = new Entry(size, start);
        List<Entry> values = new ArrayList<Entry>();
        values.add(entryS);
        values.add(entryE);
        LineDataSet lineDataSet = new LineDataSet(values, null);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setFillAlpha(30);
        lineDataSet.setDrawFilled(true);
        lineDataSet.setFillColor(Color.WHITE);
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setHighlightEnabled(false);
        lineDataSet.setFillFormatter((dataSet, dataProvider) -> end);

        lineDataSet.setColor(Color.WHITE);
        lineDataSet.setForm(Legend.LegendForm.NONE);
        lineDataSet.setDrawValues(false);
        List<LineDataSet> sets = new ArrayList<>();
        sets.add(lineDataSet);
        return sets;
    }


    /**
     * Line color, circle color and dash key come from the caller. The fill is drawn down to min,
     * which setData also uses as the y-axis minimum, so the shaded area reaches the chart floor.
     */
    protected LineDataSet generateLineDataSet(List<Entry> yVals1, String key, int color, int fillColor, float min) {
        LineDataSet set1;
        set1 = new LineDataSet(yVals1, key);
        // 折线的颜色
        set1.setColor(color);
        set1.setCircleColor(fillColor);
        set1.setCircleRadius(3.5f); //设置拐点处圆点的大小
        set1.setCircleHoleRadius(3f);
        set1.setDrawValues(false); //不在每个点上显示数值
        set1.setHighLightColor(0x44999999);
        set1.setHighlightLineWidth(0.1f);
        set1.setDrawCircles(true);

        //设置折线的宽度
        set1.setLineWidth(0);
        // This later call overrides the 0.1f set above, so the highlight line width ends at 0.
        set1.setHighlightLineWidth(0f);

        set1.setFillFormatter((dataSet, dataProvider) -> {
            return min;
        });
        set1.setDrawFilled(true);
        set1.setFillColor(0xffeadf);
        set1.setFillAlpha(255);
        return set1;
    }

    /**
     * Only the latest subscription is held in disposable, so onDestroyed cancels that one. A
     * positive result code applies the data; otherwise the server message is shown as a toast, and
     * stream errors are only printed.
     */
    public void load(String branchId, String danwNm) {
        disposable = MapSearchUserRepository.getInstance()
                .getInternalCustSalesInfo(branchId, danwNm)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                })
                .subscribe(result -> {
                    if (result.code > 0) {
                        setData(result.data);
                        this.mapCustSalesInfoResult = result.data;
                    } else {
                        ToastUtils.showShort(result.msg);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                });
    }

    /**
     * 自定义标记View
     */
    public class DataMarkView extends RelativeLayout implements IMarker {
        /**
         * Marker bubble. As a non-static inner class it calls the outer showMarker to fill
         * tvSalesInfo for the tapped entry.
         */
        private LinearLayout llchart;
        private TextView tvSalesInfo;
        /**
         * Held weakly so the marker does not keep its chart alive; getChartView may then return
         * null, and the clamping below skips the chart-size checks.
         */
        private WeakReference<Chart> mWeakChart;
        private MPPointF mOffset = new MPPointF();
        /**
         * Reused on every draw, so the point returned by getOffsetForDrawingAtPoint is overwritten
         * by the next call.
         */
        private MPPointF mOffset2 = new MPPointF();
        private MPPointF userMPPointF = new MPPointF();

        public DataMarkView(Context context, int layoutResource) {
            super(context);
            // 初始化布局View
            setupLayoutResource(layoutResource);
        }

        /**
         * Inflates into this view, then measures with unspecified specs and lays out at its
         * natural size. The marker is painted by hand onto the chart canvas, so it needs a size
         * before the first draw.
         */
        private void setupLayoutResource(int layoutResource) {
            View inflated = LayoutInflater.from(getContext()).inflate(layoutResource, this);
            llchart = findViewById(R.id.ll_chart);
            tvSalesInfo = findViewById(R.id.tvSalesInfo);
            LayoutParams layoutParams = new LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            inflated.setLayoutParams(layoutParams);
            inflated.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            inflated.layout(0, 0, inflated.getMeasuredWidth(), inflated.getMeasuredHeight());
        }

        /**
         * A null argument is replaced with a zero offset, so mOffset is never null.
         */
        public void setOffset(MPPointF offset) {
            mOffset = offset;
            if (mOffset == null) {
                mOffset = new MPPointF();
            }
        }

        public void setOffset(float offsetX, float offsetY) {
            mOffset.x = offsetX;
            mOffset.y = offsetY;
        }

        @Override
        public MPPointF getOffset() {

            // Shifts left by half the bubble width and up by its full height, so the tapped point
            // sits at the bubble's bottom centre.
            userMPPointF = new MPPointF(-(llchart.getMeasuredWidth() / 2), -(llchart.getMeasuredHeight()));//让点击的点在气泡的底部中间

            return userMPPointF;
        }

        public void setChartView(Chart chart) {

            mWeakChart = new WeakReference<Chart>(chart);
        }

        public Chart getChartView() {
            return mWeakChart == null ? null : mWeakChart.get();
        }

        /**
         * Starts from the centred offset and clamps it so the bubble stays inside the chart.
         * Example: posX 10 with an 80-wide bubble gives x offset -40; since 10 - 40 < 0, it
         * becomes -10 and the bubble starts at the left edge. The right and bottom edges are
         * pulled back the same way.
         */
        @Override
        public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
            // 先测量，以取得气泡的尺寸
            llchart.measure(0, 0);
            MPPointF offset = getOffset();
            mOffset2.x = offset.x;
            mOffset2.y = offset.y;

            Chart chart = getChartView();

            float width = llchart.getMeasuredWidth();
            // The vertical check uses the whole marker view's height, while the horizontal check
            // uses only the inner bubble's width.
            float height = getHeight();

            // offsets for x-axis and y-axis
            if (posX + mOffset2.x < 0) {
                mOffset2.x = -posX;
            } else if (chart != null && posX + width + mOffset2.x > chart.getWidth()) {
                mOffset2.x = chart.getWidth() - posX - width;
            }

            if (posY + mOffset2.y < 0) {
                mOffset2.y = -posY;
            } else if (chart != null && posY + height + mOffset2.y > chart.getHeight()) {
                mOffset2.y = chart.getHeight() - posY - height;
            }
            if (userMPPointF != null) {
                float x = mOffset2.x;
                float x1 = userMPPointF.x;
            }

            // Measured and laid out again, after refreshContent may have changed the text, so the
            // following draw uses the current size.
            measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
            return mOffset2;
        }


        @Override
        public void refreshContent(Entry e, Highlight highlight) {
            showMarker(tvSalesInfo, e, highlight);
        }

        /**
         * Saves the canvas, moves to the clamped bubble origin, paints this view through
         * View.draw, then restores, so the chart's own drawing is unaffected.
         */
        @Override
        public void draw(Canvas canvas, float posX, float posY) {
            MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
            int saveId = canvas.save();
            // translate to the correct position and draw
            canvas.translate(posX + offset.x, posY + offset.y);
            draw(canvas);
            canvas.restoreToCount(saveId);
        }
    }

    /**
     * Called for every highlighted entry. The entry's data holds the bean set in
     * setData(LineChart, List).
     */
    protected abstract void showMarker(TextView textView, Entry e, Highlight highlight);

    /**
     * Disposes the data request and the chart-switch subscription, skipping any that were never
     * created or are already disposed.
     */
    @Override
    public void onDestroyed() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (selectChartDisposable != null && !selectChartDisposable.isDisposed()) {
            selectChartDisposable.dispose();
        }
    }
}
