/*
 * Base class for a small scrollable line chart: init sizes the chart, styles its axes and touch
 * handling, then draws an empty state through setData. setData turns entries into y values in
 * thousands, pads the x labels, and layers a faint background band (generateAreaLineDataSet, index
 * 0) under the filled data line (generateLineDataSet, index 1). The x view shows at most about
 * seven points and scrolls to the last one, which gets a DataMarkView bubble whose text comes from
 * the subclass's showMarker. A touch listener stops the chart from reacting to mostly vertical
 * drags.
 */
package com.welrevan.wyt.mvvm.vm;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;
import com.github.mikephil.charting.utils.MPPointF;
import com.welrevan.b2b.platform.kit.util.BigDecimalUtil;
import com.welrevan.cgi.utils.LoggerUtils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.CustInfoResult;
import com.welrevan.wyt.cgi.data.MyOuterPerformanceResult;
import com.welrevan.wyt.databinding.IncludeSimpleChartBinding;
import com.welrevan.wyt.utils.MathUtils;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public abstract class SimpleLineChartViewModel {
    protected IncludeSimpleChartBinding mDataBinding;
    protected BaseActivity mBaseActivity;
    /**
     * System touch slop in pixels, used as the margin allowed outside the chart before a move
     * stops counting as a chart drag.
     */
    private int mTouchSlop;

    public void init(IncludeSimpleChartBinding includeTwoLineChartBinding, BaseActivity baseActivity) {
        mDataBinding = includeTwoLineChartBinding;
        mBaseActivity = baseActivity;

        mTouchSlop = ViewConfiguration.get(baseActivity).getScaledTouchSlop();

        // Runs once after the first layout and sets the height to two thirds of the width, e.g.
        // 900 px wide gives 600 px tall.
        mDataBinding.lineChart.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                ViewGroup.LayoutParams layoutParams = mDataBinding.lineChart.getLayoutParams();
                layoutParams.height = mDataBinding.lineChart.getWidth() * 200 / 300;
                mDataBinding.lineChart.removeOnLayoutChangeListener(this);
                // The new size is posted to the main thread, so it is applied after the current
                // layout pass and not during it.
                new Handler().post(() ->
                        mDataBinding.lineChart.setLayoutParams(layoutParams));
            }
        });
        // Styling must precede setData, which reads the axes and the chart's touch listener.
        configureChart();
        setData(new ArrayList<>());
    }

    /**
     * Fixed look for the chart: no description, borders or grid, horizontal drag without scaling,
     * x labels at the bottom, and a left axis with exactly two labels.
     */
    void initChart(LineChart lineChart) {
        Description description = new Description();
        description.setText("");
        lineChart.setDescription(description);
        lineChart.setDrawBorders(false);
        lineChart.setTouchEnabled(true);
        lineChart.setScaleEnabled(false);
        lineChart.setDragXEnabled(true);
        lineChart.setDoubleTapToZoomEnabled(false);
        lineChart.setDrawGridBackground(false);
        lineChart.setBackgroundColor(mBaseActivity.getResources().getColor(android.R.color.white));
        lineChart.setNoDataText("暂无数据");

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineWidth(1f);
        xAxis.setAxisLineColor(0xFFFF785D);
        xAxis.setTextColor(0xFF222222);
        xAxis.setTextSize(8f);
        xAxis.setYOffset(15f);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setXOffset(0);


        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);

        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setEnabled(true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setLabelCount(2, true);
        leftAxis.setTextColor(0xFF222222);
        leftAxis.setTextSize(8);
        leftAxis.setYOffset(0);
        leftAxis.setXOffset(10f);
        // This listener runs before the chart's own touch handling and always returns false, so it
        // only toggles touchEnabled and never consumes the event.
        lineChart.setOnTouchListener(new View.OnTouchListener() {
            float lastX = 0f;
            float lastY = 0f;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float x = event.getX();
                float y = event.getY();
                // Touch is re-enabled on every event, so a disabled state lasts only as long as
                // each new move still fails the checks below.
                lineChart.setTouchEnabled(true);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lastX = x;
                        lastY = y;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        LoggerUtils.d("lineChart", "move");
                        // A finger that leaves the view by more than the slop no longer drives the
                        // chart.
                        if (!pointInView(x, y, mTouchSlop, v)) {
                            lineChart.setTouchEnabled(false);
                        }

                        // lastX and lastY are set only on ACTION_DOWN, so both distances are
                        // measured from the start of the gesture: down at (100,100) and move to
                        // (105,130) gives yDiff 30 > 10 and xDiff 5, so touch is disabled for that
                        // move.
                        float yDiff = Math.abs(lastY - y);
                        if (yDiff > 10) {
                            float xDiff = Math.abs(lastX - x);
                            if (yDiff > xDiff) {
                                lineChart.setTouchEnabled(false);
                                LoggerUtils.e("lineChart", "false");
                            }
                        }

                        break;
                }

                return false;
            }

            // True when the point lies inside the view's own bounds widened by slop on every side,
            // in view-local coordinates.
            public boolean pointInView(float localX, float localY, float slop, View view) {
                return localX >= -slop && localY >= -slop && localX < (((float) (view.getRight() - view.getLeft())) + slop) &&
                        localY < (((float) (view.getBottom() - view.getTop())) + slop);
            }
        });
    }

    /**
     * Redraws the chart from the given entries; each entry's data must be both a
     * MyOuterPerformanceResult.TableEntity and a CustInfoResult.DataBean.IFetchDay, because it is
     * cast to each. An empty list draws the empty state with no marker.
     */
    protected void setData(List<Entry> thisMonthLineData) {
        ((BarLineChartTouchListener) mDataBinding.lineChart.getOnTouchListener()).stopDeceleration();
        mDataBinding.lineChart.clear();
        // Despite their names, maxBigDecimal ends as the lowest value (never above 0) and
        // minBigDecimal as the highest (never below 0), because both start at 0 and the
        // comparisons below are arranged that way.
        BigDecimal maxBigDecimal = new BigDecimal(0);
        BigDecimal minBigDecimal = new BigDecimal(0);
        boolean isEmptyData = thisMonthLineData.isEmpty();
        final List<String> xDateList = new ArrayList<>();
        if (thisMonthLineData.size() > 0) {
            // The label count is the entry count, except that a single entry is padded to 7 slots
            // so its point is not stretched across the whole axis; padded slots get blank labels.
            for (int i = 0; i < Math.max(thisMonthLineData.size() == 1 ? 7 : 1, thisMonthLineData.size()); i++) {
                if (i < thisMonthLineData.size()) {
                    Entry entry = thisMonthLineData.get(i);
                    MyOuterPerformanceResult.TableEntity tableEntity = (MyOuterPerformanceResult.TableEntity) entry.getData();
                    BigDecimal bigDecimal = new BigDecimal(0);
                    try {
                        // everydaySale is scaled to thousands, e.g. "2500" becomes 2.5; an
                        // unparsable or missing value stays 0.
                        bigDecimal = new BigDecimal(tableEntity.everydaySale).divide(new BigDecimal(1000));
                    } catch (Exception ignored) {
                    }

                    if (bigDecimal.compareTo(maxBigDecimal) < 0) {
                        maxBigDecimal = bigDecimal;
                    } else if (bigDecimal.compareTo(minBigDecimal) > 0) {
                        minBigDecimal = bigDecimal;
                    }
                    xDateList.add(((CustInfoResult.DataBean.IFetchDay) entry.getData()).getDay());
                } else {
                    xDateList.add("  ");
                }
            }
        }

        // The top of the y axis is the highest value plus 0.1, rounded half up to one decimal: a
        // highest value of 2.5 gives 2.6, and an all-zero or empty list gives 0.1.
        BigDecimal maxy = minBigDecimal.add(new BigDecimal(0.1)).divide(new BigDecimal(1), 1, BigDecimal.ROUND_HALF_UP);
        // The bottom of the y axis is 0 unless some value is negative, in which case it is the
        // lowest value minus 0.1 rounded to one decimal, e.g. -1.2 gives -1.3.
        BigDecimal miny = maxBigDecimal.floatValue() < 0 ? maxBigDecimal.subtract(new BigDecimal(0.1)).divide(new BigDecimal(1), 1, BigDecimal.ROUND_HALF_UP) : maxBigDecimal;

        float minY = miny.floatValue();
        float maxY = maxy.floatValue();

        List<ILineDataSet> dataSets = new ArrayList<>();
        List<LineDataSet> lineDataSets = generateAreaLineDataSet(minY, maxY, xDateList.size());

        // The band is added first so it sits at index 0 and the data line at index 1, the index
        // highlightValue uses below.
        dataSets.addAll(lineDataSets);

        dataSets.add(generateLineDataSet(thisMonthLineData, null,
                0,
                0xFFFF785D, minY));

        LineData lineData = new LineData(dataSets);

        // 设置X轴文字内容
        XAxis xAxis = mDataBinding.lineChart.getXAxis();
        xAxis.setValueFormatter((value, axis) -> {
            int index = (int) value;
            try {
                // The x value is truncated to an index; positions outside the list, such as the
                // axis edges, get an empty label.
                return xDateList.get(index);
            } catch (IndexOutOfBoundsException indexOutOfBoundsException) {
                return "";
            }
        });

        // The extra 0.01 keeps the last point within the axis maximum; 7 entries give 6.01 and a
        // single padded entry also gives 6.01.
        float maxxval = xDateList.size() - 1 + 0.01f;
        xAxis.setAxisMaximum(maxxval);
        // For 3 to 7 labels the count is forced to one per point, e.g. 4 entries give 3.01 and
        // four labels; longer lists keep the axis's automatic label count.
        if (maxxval < 7 && maxxval > 1) {
            xAxis.setLabelCount((int) maxxval + 1, true);
        }


        YAxis leftAxis = mDataBinding.lineChart.getAxisLeft();
        leftAxis.setAxisMinimum(minY);
        leftAxis.setAxisMaximum(maxY);

        // Nonzero labels get a "k" suffix because values were divided by 1000, so 2.6 reads as 2.6
        // thousand.
        leftAxis.setValueFormatter((value, axis) -> "" + MathUtils.subZeroAndDot("" + BigDecimalUtil.round(value, 1)) + (value == 0 ? "" : "k"));


        leftAxis.setLabelCount(2, true);

        mDataBinding.lineChart.setData(lineData);

        // At most about seven points are visible at once, and the view then scrolls to the end so
        // the newest point is on screen.
        mDataBinding.lineChart.setVisibleXRangeMaximum(Math.min(maxxval, 6.01f));

        mDataBinding.lineChart.moveViewToX(maxxval);

        mDataBinding.lineChart.invalidate();

        if (!isEmptyData) {
            DataMarkView mv = new DataMarkView(mBaseActivity, R.layout.chart_user_info_markerview);
            mv.setChartView(mDataBinding.lineChart);
            mDataBinding.lineChart.setMarker(mv);
            // The marker is attached to the last entry by highlighting its x value in data set 1,
            // the data line.
            mDataBinding.lineChart.highlightValue(thisMonthLineData.get(thisMonthLineData.size() - 1).getX(), 1);
        } else {
            mDataBinding.lineChart.setMarker(null);
        }
    }


    protected abstract void showMarker(TextView view, Entry entry, Highlight highlight);

    /**
     * Builds one band: a line at minY from x 0 to maxX, filled up to maxY in white at alpha 30, so
     * it covers the whole plot area. Its highlighting is off, so taps select points on the data
     * line instead.
     */
    protected List<LineDataSet> generateAreaLineDataSet(float minY, float maxY, int maxX) {

        Entry entry1 = new Entry(0, minY);
        List<Entry> entries = new ArrayList<>();
        entries.add(entry1);
        Entry entry2 = new Entry(maxX, minY);
        entries.add(entry2);

        LineDataSet lineDataSet = new LineDataSet(entries, null);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setFillAlpha(30);
        lineDataSet.setDrawFilled(true);
        lineDataSet.setFillColor(0xFFFFFFFF);
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setHighlightEnabled(false);
        lineDataSet.setFillFormatter((dataSet, dataProvider) -> {
            return maxY;
        });
        lineDataSet.setColor(0xFFFFFFFF);
        lineDataSet.setForm(Legend.LegendForm.NONE);
        lineDataSet.setDrawValues(false);

        List<LineDataSet> lineDataSets = new ArrayList<>();
        lineDataSets.add(lineDataSet);


        return lineDataSets;
    }

    /**
     * Styles the data line: circles in cycleColor with a hole, zero-width line and no highlight
     * lines, and a fill from the line down to minValue, the axis bottom.
     */
    protected LineDataSet generateLineDataSet(List<Entry> values, String lable, int lineColor, int cycleColor, float minValue) {
        // create a dataset and give it a type
        LineDataSet set1 = new LineDataSet(values, lable);

        boolean isEmptyData = values.size() == 0;

        // An empty set gets one default entry so the chart still has data; all its colors are made
        // transparent so nothing shows.
        if (isEmptyData) {
            set1.addEntry(new Entry());
        }

        set1.setColor(isEmptyData ? Color.TRANSPARENT : lineColor);
        set1.setCircleColor(isEmptyData ? Color.TRANSPARENT : cycleColor);
        set1.setCircleRadius(3.5f);
        set1.setCircleHoleRadius(3);
        set1.setDrawValues(false);
        set1.setHighLightColor(isEmptyData ? Color.TRANSPARENT : 0x44999999);
        set1.setHighlightLineWidth(0.1f);
        set1.setDrawCircles(true);
        set1.setLineWidth(0);
        set1.setHighlightLineWidth(0);
        set1.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                return minValue;
            }
        });
        set1.setDrawFilled(true);
        set1.setFillColor(0xFFEADF);
        // The fill color has no alpha byte of its own; the fill alpha is set separately to 255.
        set1.setFillAlpha(255);

        return set1;
    }

    private void configureChart() {
        initChart(mDataBinding.lineChart);
    }

    /**
     * Marker bubble drawn above the highlighted point: a text box with an arrow under it, kept
     * inside the chart and with the arrow shifted so it still points at the point.
     */
    public class DataMarkView extends RelativeLayout implements IMarker {
        private TextView textView;
        private View arrow;
        /**
         * Constructor. Sets up the MarkerView with a custom layout resource.
         *
         * @param layoutResource the layout resource to use for the MarkerView
         */
        public DataMarkView(Context context, int layoutResource) {
            super(context);

            setupLayoutResource(layoutResource);
        }

        private void setupLayoutResource(int layoutResource) {
            // The layout is inflated into this view and then measured and laid out once, so sizes
            // are known before the first draw.
            View inflated = LayoutInflater.from(getContext()).inflate(layoutResource, this);

            textView = findViewById(R.id.tv_content);
            arrow = findViewById(R.id.img_arrow);

            textView.setGravity(Gravity.LEFT);

            // measure and layout the view for height and width calculations
            inflated.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            inflated.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            inflated.layout(0, 0, inflated.getMeasuredWidth(), inflated.getMeasuredHeight());
        }

        private MPPointF mOffset = new MPPointF();
        private MPPointF mOffset2 = new MPPointF();
        private MPPointF userMPPointF = new MPPointF();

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
            // Centers the text box horizontally over the point and lifts it by the text height
            // plus the arrow height; the value is also kept in userMPPointF for the arrow
            // correction later.
            return userMPPointF = new MPPointF(-(textView.getMeasuredWidth() / 2), -textView.getMeasuredHeight() - arrow.getMeasuredHeight());
        }

        /**
         * A weak reference, so the marker does not keep the chart alive; getChartView returns null
         * when unset or collected, and right and bottom clamping are then skipped.
         */
        private WeakReference<Chart> mWeakChart;


        public void setChartView(Chart chart) {
            mWeakChart = new WeakReference<Chart>(chart);
        }


        public Chart getChartView() {
            return mWeakChart == null ? null : mWeakChart.get();
        }

        @Override
        public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
            // Measuring with 0 means unconstrained, so the sizes reflect the current text before
            // the offset is computed.
            textView.measure(0, 0);
            arrow.measure(0, 0);
            MPPointF offset = getOffset();

            mOffset2.x = offset.x;
            mOffset2.y = offset.y;

            Chart chart = getChartView();

            float width = textView.getMeasuredWidth();
            float height = getHeight();

            // Shifts the bubble so it stays inside the chart: at posX 10 with a 100 px wide text
            // the centered offset -50 would cross the left edge, so it becomes -10.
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

            // How far the bubble moved from the centered position, 40 in that example; the arrow's
            // left margin is reduced by this amount so the arrow stays over the point.
            float realMargin = userMPPointF != null ? mOffset2.x - userMPPointF.x : 0;

            RelativeLayout.LayoutParams layoutParams = (LayoutParams) arrow.getLayoutParams();
            // The top margin of text height minus 1 makes the arrow overlap the text box by one
            // pixel.
            layoutParams.setMargins((int) ((textView.getMeasuredWidth() - arrow.getWidth()) / 2 - realMargin - 0.5), textView.getMeasuredHeight() - 1, 0, 0);

            // Measuring and laying out again applies the new arrow margin before the bubble is
            // drawn.
            this.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

            this.layout(0, 0, this.getMeasuredWidth(), this.getMeasuredHeight());

            return mOffset2;
        }

        @Override
        public void refreshContent(Entry e, Highlight highlight) {
            // The subclass writes the bubble text for the highlighted entry.
            showMarker(textView, e, highlight);
        }

        @Override
        public void draw(Canvas canvas, float posX, float posY) {
            MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);

            int saveId = canvas.save();

            canvas.translate(posX + offset.x, posY + offset.y);

            // This calls View.draw(Canvas) with the canvas already moved to the bubble's top-left
            // corner, not this three-argument method.
            this.draw(canvas);

            canvas.restoreToCount(saveId);

        }
    }
}
