/*
 * Base view-model for a two-tab line chart that shows a current-month and a last-month series,
 * built on MPAndroidChart and data binding. init sizes the chart container once, styles both
 * charts, lets the subclass fill the entry lists through configLineData, then draws only the
 * current-month chart. The tab clicks flip isThisMonth and swap the container's displayed child;
 * the last-month chart is drawn on the first switch to it. setData returns early once a chart
 * holds data, so each chart is built at most once. DataMarkView is the tap marker: it places a
 * text bubble with an arrow above the point, keeps it inside the chart, and gets its text from the
 * subclass's showMarker.
 */
package com.welrevan.wyt.mvvm.vm;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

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
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.CustInfoResult;
import com.welrevan.wyt.databinding.IncludeTwoLineChartBinding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class LineChartViewModel<T extends Parcelable> extends BaseObservable {

    public static String KEY_LINE_CHART_DATA = "line_chart_data";

    /**
     * Starts true, so the chart drawn by init and the header both begin on the current month.
     */
    public ObservableField<Boolean> isThisMonth = new ObservableField<>(true);

    protected IncludeTwoLineChartBinding mDataBinding;
    protected BaseActivity mBaseActivity;

    protected T mLineChartData;

    /**
     * Filled by the subclass in configLineData and read by setData; each entry's X is its list
     * index.
     */
    protected List<Entry> thisMonthLineData = new ArrayList<>();
    protected List<Entry> lastMonthLineData = new ArrayList<>();

    public void init(IncludeTwoLineChartBinding mDataBinding, BaseActivity baseActivity,
                     T lineChartData) {
        this.mDataBinding = mDataBinding;
        this.mBaseActivity = baseActivity;
        this.mLineChartData = lineChartData;
        // The container's height is set from its width, which is only known after the first
        // layout.
        mDataBinding.chartAnimator.addOnLayoutChangeListener(
                new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        ViewGroup.LayoutParams params = mDataBinding.chartAnimator.getLayoutParams();
                        // The aspect ratio is fixed at 318:200, e.g. a width of 636 px gives a
                        // height of 400 px.
                        params.height = mDataBinding.chartAnimator.getWidth() * 200 / 318;
                        // Removing the listener first means the later setLayoutParams, which
                        // causes another layout, does not resize again.
                        mDataBinding.chartAnimator.removeOnLayoutChangeListener(this);
                        // Posted so that the new params are applied after the current layout pass,
                        // not from inside its callback.
                        new Handler().post(() -> mDataBinding.chartAnimator.setLayoutParams(params));
                    }
                });
        //线图
        if (mLineChartData == null) {
            // With null data neither chart is styled or filled, and both tab handlers also return
            // early.
            return;
        }
        configureChart();
        configLineData();
        // Only the current-month chart is filled now; the last-month one waits for
        // clickLastMonthTab.
        setData(thisMonthLineData, mDataBinding.lineChartThisMonth);
    }

    public void clickThisMonthTab(View view) {
        if (mLineChartData == null) {
            return;
        }
        // Acts only on a real tab change, so repeated clicks on the active tab do nothing.
        if (!isThisMonth.get()) {
            isThisMonth.set(!isThisMonth.get());
            // Child 0 holds the current-month chart, which init already filled, so no setData is
            // needed here.
            mDataBinding.chartAnimator.setDisplayedChild(0);
        }
    }

    public void clickLastMonthTab(View view) {
        if (mLineChartData == null) {
            return;
        }
        if (isThisMonth.get()) {
            isThisMonth.set(!isThisMonth.get());
            mDataBinding.chartAnimator.setDisplayedChild(1);
            // On later switches setData sees existing data and returns, so the chart is built only
            // once.
            setData(lastMonthLineData, mDataBinding.lineChartLastMonth);
        }
    }

    /**
     * Styling shared by both charts: scaling and double-tap zoom are off, but X dragging stays on
     * so series wider than the visible range set in setData can scroll.
     */
    void initChart(LineChart mChart) {
        Description description = new Description();
        description.setText("");
        mChart.setDescription(description);
        mChart.setDrawBorders(false);
        mChart.setTouchEnabled(true);
        mChart.setScaleEnabled(false);
        mChart.setDragXEnabled(true);
        mChart.setDoubleTapToZoomEnabled(false);
        mChart.setDrawGridBackground(false);
        mChart.setBackgroundColor(mBaseActivity.getResources().getColor(
                android.R.color.white));
        mChart.setNoDataText("暂无数据");  //设置表格数据为空时显示的文字

        XAxis xAxis = mChart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineWidth(1);
        xAxis.setAxisLineColor(0xffff785d);
        xAxis.setTextColor(0xff222222);
        xAxis.setTextSize(8);
        xAxis.setYOffset(15);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setXOffset(0f);

        mChart.getAxisRight().setEnabled(false);
        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setEnabled(true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setLabelCount(5);//显示标签数量
        leftAxis.setTextColor(0xff222222);
        leftAxis.setTextSize(8);
        leftAxis.setYOffset(0);
        leftAxis.setXOffset(10);

        // The marker is an inner class, so its text comes from this view-model's showMarker.
        DataMarkView mv = new DataMarkView(mBaseActivity, R.layout.chart_user_info_markerview);
        mv.setChartView(mChart); // For bounds control
        mChart.setMarker(mv); // Set the marker to the chart
    }

    protected abstract void showMarker(TextView tvContent, Entry e, Highlight highlight);

    protected abstract void configLineData();

    /**
     * Builds the axis labels, Y range, background band and series for one chart, then sets the
     * data and the visible window.
     */
    protected void setData(List<Entry> chartDataList, LineChart chart) {
        if (chart.getData() != null) {
            // A chart that already has data is left as is, so new entries will not show on a chart
            // that was drawn before.
            return;
        }
        List<String> labels = new ArrayList<>();
        float minY = 0;  //最小y值
        float maxY = 5;  //默认最大y值
        // Sets how many labels there are: a single entry is padded to 7 slots, an empty list still
        // gets 1 blank slot (max(1, 0)), and otherwise there is one slot per entry.
        for (int i = 0; i < Math.max((chartDataList.size() == 1) ? 7 : 1, chartDataList.size()); i++) {
            if (i < chartDataList.size()) {
                Entry entry = chartDataList.get(i);
                // Because min starts at 0 and max at 5, the Y range always covers 0 to 5; only
                // negative values lower the minimum.
                if (entry.getY() < minY) {  //负数，更新最小y值用于显示负坐标
                    minY = entry.getY();
                } else if (entry.getY() > maxY) {
                    maxY = entry.getY();
                }
                // Each entry's data must implement IFetchDay, or this cast throws.
                labels.add(((CustInfoResult.DataBean.IFetchDay) entry.getData()).getDay());
            } else {
                // Padding slots get a blank label so the axis shows no text there.
                labels.add("  ");
            }
        }
        //maxY、minY间距divide为10份，最大值加divide
        float yHeightDiv = (maxY - minY) / 10;
        maxY += yHeightDiv;
        chart.clear();
        List<ILineDataSet> lineDataSets = new ArrayList<>();
        //填充区域
        lineDataSets.addAll(generateAreaLineDataSet(minY, maxY, labels.size()));
        //折线线段
        if (chartDataList.size() > 0) {
            // Only a non-empty list adds a series. The line colour is 0 and the colour given is
            // used for the circles.
            lineDataSets.add(generateLineDataSet(chartDataList, null, 0,
                    0xFFFF785D, minY));
        }
        LineData lineData = new LineData(lineDataSets);
        XAxis xAxis = chart.getXAxis();
        // Maps an axis value to its label by index; any index outside the labels gives an empty
        // string.
        IAxisValueFormatter formatter = (value, axis) -> {
            int index = (int) value;
            try {
                return labels.get(index);
            } catch (IndexOutOfBoundsException e) {
                return "";
            }
        };
        xAxis.setValueFormatter(formatter);

        // Sets the X axis end: 7 labels give 6.01, 10 labels give 9.01, and a single blank label
        // gives 0.01.
        float maxX = labels.size() - 1 + 0.01f;
        xAxis.setAxisMaximum(maxX);
        // Between 2 and 7 labels the label count is forced to match the slots, e.g. maxX 6.01
        // gives 7 labels; wider series keep the default count.
        if (maxX < 7 && maxX > 1) {
            xAxis.setLabelCount(((int) maxX) + 1, true);
        }
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setAxisMinimum(minY);
        leftAxis.setAxisMaximum(maxY);
        chart.setData(lineData);
        //tag 设置可视区域
        chart.setVisibleXRangeMaximum(Math.min(maxX, 6.01f));
        chart.animate();
    }

    /**
     * Builds a flat band from x 0 to x size at minY, filled up to maxY in white at low alpha, so
     * it covers the whole plot area behind the series.
     */
    protected List<LineDataSet> generateAreaLineDataSet(float minY,
                                                        float maxY,
                                                        int size) {
        Entry mEntry = new Entry(0, minY);
        List<Entry> mValues = new ArrayList<>();
        mValues.add(mEntry);
        mValues.add(new Entry(size, minY));

        LineDataSet areaLineDataSet = new LineDataSet(mValues, null);
        areaLineDataSet.setDrawCircles(false);
        areaLineDataSet.setFillAlpha(30);
        //区域是否填充
        areaLineDataSet.setDrawFilled(true);
        areaLineDataSet.setFillColor(0xffffffff);
        //曲线双点不设置洞
        areaLineDataSet.setDrawCircleHole(false);
        // The band does not take highlights, so a tap highlights the real series.
        areaLineDataSet.setHighlightEnabled(false);
        areaLineDataSet.setFillFormatter(
                (iLineDataSet, dataProvider) -> maxY);
        //全线颜色
        areaLineDataSet.setColor(0xffffffff);
        areaLineDataSet.setForm(Legend.LegendForm.NONE);
        areaLineDataSet.setDrawValues(false);
        List<LineDataSet> lineDataSetList = new ArrayList<>();
        lineDataSetList.add(areaLineDataSet);
        return lineDataSetList;
    }

    /**
     * Builds the visible series: circles at each point, no values drawn, and an area filled down
     * to minY.
     */
    protected LineDataSet generateLineDataSet(List<Entry> chartDataList, String label,
                                              int lineColor, int mLabelColor, float minY) {
        LineDataSet dataSet = new LineDataSet(chartDataList, label);
        dataSet.setColor(lineColor);
        dataSet.setCircleColor(mLabelColor);
        dataSet.setCircleRadius(3.5f);
        dataSet.setCircleHoleRadius(3f);
        dataSet.setDrawValues(false);
        dataSet.setHighLightColor(0x44999999);
        dataSet.setHighlightLineWidth(0.1f);
        dataSet.setDrawCircles(true);
        // With a line width of 0 only the circles and the fill mark the data.
        dataSet.setLineWidth(0f);
        dataSet.setHighlightLineWidth(0f);
        dataSet.setFillFormatter(
                (iLineDataSet, dataProvider) -> minY);
        dataSet.setDrawFilled(true);
        dataSet.setFillColor(0x00FFEADF);
        dataSet.setFillAlpha(255);
        return dataSet;
    }

    private void configureChart() {
        if (mLineChartData == null) {
            return;
        }
        // Both charts are styled now, even though the last-month one is filled only on its first
        // tab switch.
        initChart(mDataBinding.lineChartThisMonth);
        initChart(mDataBinding.lineChartLastMonth);
    }

    /**
     * Marker view that draws a text bubble with an arrow under it and shifts the bubble to stay
     * inside the chart while the arrow keeps pointing at the point.
     */
    public class DataMarkView extends RelativeLayout implements IMarker {

        private TextView textView;
        private View arrow;

        /**
         * mOffset is changed only by setOffset; mOffset2 is a reused scratch point returned from
         * getOffsetForDrawingAtPoint on each draw.
         */
        private MPPointF mOffset = new MPPointF();
        private MPPointF mOffset2 = new MPPointF();
        private WeakReference<Chart> mWeakChart;

        public DataMarkView(Context context, int layoutResource) {
            super(context);

            setupLayoutResource(layoutResource);
        }

        /**
         * Holds the last offset before clamping, from getOffset, so the arrow can be shifted back
         * by the amount the bubble was moved.
         */
        private MPPointF userMPPointF = new MPPointF();

        private void setupLayoutResource(int layoutResource) {

            // Inflated into this view, so the marker itself is the root that is measured and
            // drawn.
            View inflated = LayoutInflater.from(getContext()).inflate(layoutResource, this);

            textView = findViewById(R.id.tv_content);
            arrow = findViewById(R.id.img_arrow);

            // set the layout size to wrap content
            inflated.setLayoutParams(new RelativeLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

            // enforces the layout to already measure itself
            inflated.measure(
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

            // call layout to update marker width and height
            inflated.layout(0, 0, inflated.getMeasuredWidth(), inflated.getMeasuredHeight());
        }

        /**
         * Sets the offset for this MarkerView. This allows for a custom position
         * of the MarkerView
         * relative to the data point coordinates.
         *
         * @param offset Specifies the x and y offset values for the
         *               MarkerView in pixels.
         */
        public void setOffset(MPPointF offset) {
            mOffset = offset;
            if (mOffset == null) {
                mOffset = new MPPointF();
            }
        }

        /**
         * Sets the offset of the marker in pixels.
         *
         * @param offsetX
         * @param offsetY
         */
        public void setOffset(float offsetX, float offsetY) {
            mOffset.x = offsetX;
            mOffset.y = offsetY;
        }

        /**
         * Returns the offset this instance uses for calculating the
         * MarkerView position on the screen.
         *
         * @return
         */
        @Override
        public MPPointF getOffset() {
            // Centres the bubble over the point and lifts it by the text height plus the arrow
            // height; text 100x40 with a 10 px arrow gives (-50, -50).
            MPPointF mPPointF = new MPPointF(-(textView.getMeasuredWidth() / 2),
                    -textView.getMeasuredHeight() - arrow.getMeasuredHeight());
            userMPPointF = mPPointF;

            return mPPointF;
        }

        /**
         * Sets the ChartView the marker is created for. This is set automatically
         * internally.
         *
         * @param chart
         */

        public void setChartView(Chart chart) {
            mWeakChart = new WeakReference<Chart>(chart);
        }

        public Chart getChartView() {
            return mWeakChart == null ? null : mWeakChart.get();
        }

        @Override
        public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
            // Measuring with 0 means an unspecified mode, so the text and arrow take their natural
            // sizes for the current text.
            textView.measure(0, 0);
            arrow.measure(0, 0);
            MPPointF offset = getOffset();

            mOffset2.x = offset.x;
            mOffset2.y = offset.y;

            Chart chart = getChartView();
            float width = textView.getMeasuredWidth();
            float height = getHeight();
            // Clamps on the left and right: with posX 20 and an offset of -50 the bubble would
            // start at -30, so x becomes -20 and the bubble starts at the chart's left edge.
            if (posX + this.mOffset2.x < 0.0f) {
                this.mOffset2.x = -posX;
            } else if (chart != null && posX + width + this.mOffset2.x > (float) chart.getWidth()) {
                this.mOffset2.x = (float) chart.getWidth() - posX - width;
            }
            // The same clamping is applied at the top and bottom, using the marker's laid-out
            // height.
            if (posY + this.mOffset2.y < 0.0f) {
                this.mOffset2.y = -posY;
            } else if (chart != null &&
                    posY + height + this.mOffset2.y > (float) chart.getHeight()) {
                this.mOffset2.y = (float) chart.getHeight() - posY - height;
            }
            // The bubble's shift from clamping: in the example above, -20 - (-50) = 30.
            float arrowOffset = this.userMPPointF == null ? 0 : (this.mOffset2.x - this.userMPPointF.x);
            RelativeLayout.LayoutParams arrowMargins = (RelativeLayout.LayoutParams) arrow.getLayoutParams();
            // Moves the arrow against that shift so it stays over the point: text 100 wide with a
            // 10 px arrow gives a margin of 45, and with a shift of 30 it becomes 14. The top
            // margin of the text height minus 1 overlaps the arrow onto the text by 1 px.
            arrowMargins.setMargins((int) ((textView.getMeasuredWidth() - arrow.getWidth()) / 2 - arrowOffset - 0.5),
                    textView.getHeight() - 1,
                    0, 0);
            // Measures and lays out again so the new arrow margin takes effect before this draw.
            this.measure(
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            this.layout(0, 0, this.getMeasuredWidth(), this.getMeasuredHeight());
            return mOffset2;
        }

        @Override
        public void refreshContent(Entry e, Highlight highlight) {
            showMarker(textView, e, highlight);
        }

        @Override
        public void draw(Canvas canvas, float posX, float posY) {

            // draw calls getOffsetForDrawingAtPoint, which also calls getOffset, so the unclamped
            // offset that the arrow math uses is fresh for each draw.
            MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);

            int saveId = canvas.save();
            // translate to the correct position and draw
            canvas.translate(posX + offset.x, posY + offset.y);
            // This one-argument call is the View's own draw and runs on the translated canvas; it
            // does not call this method again.
            draw(canvas);
            // Restoring to the saved count undoes the translate, so the rest of the chart is drawn
            // unchanged.
            canvas.restoreToCount(saveId);
        }
    }
}
