// Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting.charts), which no registry serves: draws
// its LineData in the content area: filled areas, lines and circles, the left axis labels, the x axis line and
// labels, and the marker at the highlighted point. When the x range is wider than the visible maximum, a window of
// that width is shown and can be dragged or moved with moveViewToX.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;

import java.util.List;

public class LineChart extends Chart implements LineDataProvider {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private LineData mData;
    private float mVisibleXRangeMaximum = Float.MAX_VALUE;
    private float mLowX = -Float.MAX_VALUE;
    private boolean mDragXEnabled = true;
    private boolean mDrawBorders;
    /**
     * This starts true in this stub, so the grey content background is drawn unless it is turned
     * off. MPAndroidChart draws no grid background until it is turned on.
     */
    private boolean mDrawGridBackground = true;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mContent = new RectF();
    // x min, x max, y min, y max and the visible x range, worked out for each drawing
    private float mXMin;
    private float mXMax;
    private float mYMin;
    private float mYMax;
    private float mRange;

    public LineChart(Context context) {
        super(context);
        mChartTouchListener = new BarLineChartTouchListener(this);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mChartTouchListener = new BarLineChartTouchListener(this);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public LineData getData() {
        return mData;
    }

    @Override
    public LineData getLineData() {
        return mData;
    }

    public void setData(LineData data) {
        mData = data;
        mHighlight = null;
        mLowX = -Float.MAX_VALUE;
        invalidate();
    }

    @Override
    public void clear() {
        mData = null;
        mHighlight = null;
        invalidate();
    }

    /** This chart does not zoom. */
    public void setScaleEnabled(boolean enabled) {
    }

    /** This chart does not zoom. */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setDragXEnabled(boolean enabled) {
        mDragXEnabled = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
        mVisibleXRangeMaximum = maxXRange;
        invalidate();
    }

    /** Moves the visible window so that its left edge is at xValue (as far as the data allows). */
    public void moveViewToX(float xValue) {
        mLowX = xValue;
        invalidate();
    }

    /** Moves the visible window by a drag of dx pixels. */
    public void dragBy(float dx) {
        if (!mDragXEnabled || mContent.width() <= 0) {
            return;
        }
        updateRanges();
        mLowX -= dx * mRange / mContent.width();
        invalidate();
    }

    /** Highlights the point nearest to the touched x among the sets that can be highlighted. */
    public void highlightNearest(float touchX) {
        if (mData == null) {
            return;
        }
        updateRanges();
        float best = Float.MAX_VALUE;
        List<ILineDataSet> sets = mData.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            if (!sets.get(i).isHighlightEnabled()) {
                continue;
            }
            for (Entry e : sets.get(i).getEntries()) {
                float distance = Math.abs(px(e.getX()) - touchX);
                if (distance < best) {
                    best = distance;
                    highlightValue(e.getX(), i);
                }
            }
        }
    }

    private void updateRanges() {
        float[] bounds = mData != null ? mData.getBounds() : new float[4];
        mXMin = mXAxis.getAxisMinimum(bounds[0]);
        mXMax = mXAxis.getAxisMaximum(bounds[1]);
        // Unless a limit is set, the y range here is exactly the data's bounds. MPAndroidChart's y
        // axis by default adds ten percent of the range as space above and below the data.
        mYMin = mAxisLeft.getAxisMinimum(bounds[2]);
        mYMax = mAxisLeft.getAxisMaximum(bounds[3]);
        if (mXMax <= mXMin) {
            mXMax = mXMin + 1;
        }
        if (mYMax <= mYMin) {
            mYMax = mYMin + 1;
        }
        mRange = Math.min(mXMax - mXMin, mVisibleXRangeMaximum);
        mLowX = Math.max(mXMin, Math.min(mXMax - mRange, mLowX));
    }

    private float px(float x) {
        return mContent.left + (x - mLowX) / mRange * mContent.width();
    }

    private float py(float y) {
        return mContent.bottom - (y - mYMin) / (mYMax - mYMin) * mContent.height();
    }

    private void textPaint(AxisBase axis) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(axis.getTextColor());
        mPaint.setTextSize(dp(axis.getTextSize()));
    }

    /** The values where an axis over [min, max] puts its labels. */
    private static float[] labelValues(AxisBase axis, float min, float max) {
        int count = axis.getLabelCount();
        if (axis.isForceLabelsEnabled()) {
            float[] values = new float[count];
            for (int i = 0; i < count; i++) {
                values[i] = min + i * (max - min) / (count - 1);
            }
            return values;
        }
        double interval = (max - min) / count;
        double magnitude = Math.pow(10, Math.floor(Math.log10(interval)));
        int digit = (int) (interval / magnitude);
        interval = (digit > 5 ? 10 : Math.max(1, digit)) * magnitude;
        double first = Math.ceil(min / interval) * interval;
        int n = first > max ? 0 : (int) Math.floor((max - first) / interval + 1e-6) + 1;
        float[] values = new float[n];
        for (int i = 0; i < n; i++) {
            values[i] = (float) (first + i * interval);
        }
        return values;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(0xFF3F51B5);
            mPaint.setTextSize(dp(12));
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        updateRanges();
        layoutContent();
        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(0xFFF0F0F0);
            canvas.drawRect(mContent, mPaint);
        }
        int save = canvas.save();
        canvas.clipRect(mContent.left - dp(5), mContent.top - dp(5), mContent.right + dp(5), mContent.bottom);
        // Each set gets only its fill, line and circles here. This stub never draws the value
        // texts beside the points, which MPAndroidChart shows by default when few enough points
        // are visible.
        for (ILineDataSet set : mData.getDataSets()) {
            drawDataSet(canvas, set);
        }
        canvas.restoreToCount(save);
        drawAxes(canvas);
        drawHighlight(canvas);
    }

    private void layoutContent() {
        float left = dp(10);
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()) {
            textPaint(mAxisLeft);
            float widest = 0;
            for (float v : labelValues(mAxisLeft, mYMin, mYMax)) {
                widest = Math.max(widest, mPaint.measureText(mAxisLeft.getFormattedLabel(v)));
            }
            left = widest + dp(mAxisLeft.getXOffset()) + dp(5);
        }
        float top = dp(10);
        float bottom = getHeight() - dp(10);
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            textPaint(mXAxis);
            float labels = mPaint.getFontSpacing() + dp(mXAxis.getYOffset());
            if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                bottom -= labels;
            } else {
                top += labels;
            }
        }
        mContent.set(left, top, getWidth() - dp(10), bottom);
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set) {
        List<Entry> entries = set.getEntries();
        if (entries.isEmpty()) {
            return;
        }
        if (set.isDrawFilledEnabled()) {
            float fillY = set.getFillFormatter() != null ? set.getFillFormatter().getFillLinePosition(set, this) : mYMin;
            Path fill = new Path();
            fill.moveTo(px(entries.get(0).getX()), py(fillY));
            for (Entry e : entries) {
                fill.lineTo(px(e.getX()), py(e.getY()));
            }
            fill.lineTo(px(entries.get(entries.size() - 1).getX()), py(fillY));
            fill.close();
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor((set.getFillColor() & 0x00FFFFFF) | (set.getFillAlpha() << 24));
            canvas.drawPath(fill, mPaint);
        }
        if (set.getLineWidth() > 0 && entries.size() > 1) {
            Path line = new Path();
            line.moveTo(px(entries.get(0).getX()), py(entries.get(0).getY()));
            for (Entry e : entries) {
                line.lineTo(px(e.getX()), py(e.getY()));
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(set.getLineWidth()));
            mPaint.setColor(set.getColor());
            canvas.drawPath(line, mPaint);
        }
        if (set.isDrawCirclesEnabled()) {
            mPaint.setStyle(Paint.Style.FILL);
            for (Entry e : entries) {
                mPaint.setColor(set.getCircleColor());
                canvas.drawCircle(px(e.getX()), py(e.getY()), dp(set.getCircleRadius()), mPaint);
                if (set.isDrawCircleHoleEnabled()) {
                    mPaint.setColor(Color.WHITE);
                    canvas.drawCircle(px(e.getX()), py(e.getY()), dp(set.getCircleHoleRadius()), mPaint);
                }
            }
        }
    }

    /**
     * No grid lines are drawn here, whatever isDrawGridLinesEnabled says, and the right axis is
     * never drawn. MPAndroidChart draws both by default.
     */
    private void drawAxes(Canvas canvas) {
        if (mDrawBorders) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(1));
            mPaint.setColor(Color.BLACK);
            canvas.drawRect(mContent, mPaint);
        }
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        if (mXAxis.isEnabled()) {
            float axisY = bottom ? mContent.bottom : mContent.top;
            if (mXAxis.isDrawAxisLineEnabled()) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(dp(mXAxis.getAxisLineWidth()));
                mPaint.setColor(mXAxis.getAxisLineColor());
                canvas.drawLine(mContent.left, axisY, mContent.right, axisY, mPaint);
            }
            if (mXAxis.isDrawLabelsEnabled()) {
                textPaint(mXAxis);
                mPaint.setTextAlign(Paint.Align.CENTER);
                float y = bottom ? axisY + dp(mXAxis.getYOffset()) - mPaint.ascent() : axisY - dp(mXAxis.getYOffset());
                for (float v : labelValues(mXAxis, mXMin, mXMax)) {
                    float x = px(v);
                    if (x >= mContent.left - 1 && x <= mContent.right + 1) {
                        canvas.drawText(mXAxis.getFormattedLabel(v), x + dp(mXAxis.getXOffset()), y, mPaint);
                    }
                }
            }
        }
        if (mAxisLeft.isEnabled()) {
            if (mAxisLeft.isDrawAxisLineEnabled()) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(dp(mAxisLeft.getAxisLineWidth()));
                mPaint.setColor(mAxisLeft.getAxisLineColor());
                canvas.drawLine(mContent.left, mContent.top, mContent.left, mContent.bottom, mPaint);
            }
            if (mAxisLeft.isDrawLabelsEnabled()) {
                textPaint(mAxisLeft);
                mPaint.setTextAlign(Paint.Align.RIGHT);
                for (float v : labelValues(mAxisLeft, mYMin, mYMax)) {
                    float y = py(v) - (mPaint.ascent() + mPaint.descent()) / 2 + dp(mAxisLeft.getYOffset());
                    canvas.drawText(mAxisLeft.getFormattedLabel(v), mContent.left - dp(mAxisLeft.getXOffset()), y, mPaint);
                }
            }
        }
        String description = mDescription != null ? mDescription.getText() : null;
        if (description != null && !description.isEmpty()) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.BLACK);
            mPaint.setTextSize(dp(8));
            mPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description, getWidth() - dp(5), getHeight() - dp(5), mPaint);
        }
    }

    private void drawHighlight(Canvas canvas) {
        if (mHighlight == null) {
            return;
        }
        ILineDataSet set = mData.getDataSetByIndex(mHighlight.getDataSetIndex());
        if (set == null) {
            return;
        }
        for (Entry e : set.getEntries()) {
            if (e.getX() != mHighlight.getX()) {
                continue;
            }
            float x = px(e.getX());
            float y = py(e.getY());
            if (x < mContent.left - 1 || x > mContent.right + 1) {
                return;
            }
            // Only the vertical highlight line is drawn here. MPAndroidChart's line data sets by
            // default also draw a horizontal line through the highlighted point.
            if (set.getHighlightLineWidth() > 0) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(dp(set.getHighlightLineWidth()));
                mPaint.setColor(set.getHighLightColor());
                canvas.drawLine(x, mContent.top, x, mContent.bottom, mPaint);
            }
            if (mMarker != null) {
                mMarker.refreshContent(e, mHighlight);
                mMarker.draw(canvas, x, y);
            }
            return;
        }
    }
}
