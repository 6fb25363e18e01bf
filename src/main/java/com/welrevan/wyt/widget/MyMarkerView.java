/*
 * Marker that a chart draws at its highlighted point, built from an inflated layout. The chart
 * calls refreshContent and then draw(canvas, x, y). draw measures and lays the view out by hand,
 * because it is never attached to a window. getOffsetForDrawingAtPoint shifts it so it stays
 * within the chart's width and height.
 */
package com.welrevan.wyt.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.lang.ref.WeakReference;

/**
 * The bubble a line chart draws at its highlighted point: a layout that subclasses fill in
 * refreshContent, kept inside the chart.
 */
public class MyMarkerView extends RelativeLayout implements IMarker {

    /**
     * Held weakly so the marker does not keep its chart alive. getChartView returns null before
     * setChartView is called or once the chart is collected, and then no clamping is done.
     */
    private WeakReference<Chart> mChart;

    public MyMarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setChartView(Chart chart) {
        mChart = new WeakReference<>(chart);
    }

    public Chart getChartView() {
        return mChart == null ? null : mChart.get();
    }

    @Override
    public MPPointF getOffset() {
        // A new zero offset on each call, so the bubble's top-left corner is at the point and the
        // clamping below can change it freely.
        return new MPPointF();
    }

    /**
     * The offset, moved so that the bubble stays inside the chart.
     */
    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        MPPointF offset = getOffset();
        Chart chart = getChartView();
        if (chart != null) {
            // Each axis is pushed back inside the chart. Example: chart 300 wide, bubble 80, posX
            // 260. Then 260+80 > 300, so offset.x = 300-260-80 = -40 and the bubble starts at 220.
            if (posX + offset.x < 0) {
                offset.x = -posX;
            } else if (posX + getWidth() + offset.x > chart.getWidth()) {
                offset.x = chart.getWidth() - posX - getWidth();
            }
            if (posY + offset.y < 0) {
                offset.y = -posY;
            } else if (posY + getHeight() + offset.y > chart.getHeight()) {
                offset.y = chart.getHeight() - posY - getHeight();
            }
        }
        return offset;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
    }

    /**
     * Lays the bubble out with the content refreshContent set, then draws it at the point.
     */
    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        // UNSPECIFIED lets the layout take its natural size. It is measured here, after
        // refreshContent has filled it, so the size matches the new content.
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
        // The translate is undone by restoreToCount, so the chart's own drawing after the marker
        // is not shifted.
        int saveId = canvas.save();
        canvas.translate(posX + offset.x, posY + offset.y);
        // This is View.draw(Canvas), the one-argument overload, which paints the laid-out marker
        // at the translated origin.
        draw(canvas);
        canvas.restoreToCount(saveId);
    }
}
