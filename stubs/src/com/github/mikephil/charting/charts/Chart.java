// Stand-in for MPAndroidChart's Chart (com.github.mikephil.charting.charts): what every chart has: its
// description, the text shown without data, touch handling (handed to its chart touch listener), the marker and
// the highlight.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.highlight.Highlight;

public abstract class Chart extends View {
    protected Description mDescription = new Description();
    protected String mNoDataText = "No chart data available.";
    protected boolean mTouchEnabled = true;
    protected IMarker mMarker;
    protected Highlight mHighlight;
    protected View.OnTouchListener mChartTouchListener;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    public void setDescription(Description description) {
        mDescription = description;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    /** Highlights the point at x of the data set at dataSetIndex, and shows the marker there. */
    public void highlightValue(float x, int dataSetIndex) {
        mHighlight = new Highlight(x, dataSetIndex);
        invalidate();
    }

    /** The chart's own touch listener (the one that highlights, drags and flings). */
    public View.OnTouchListener getOnTouchListener() {
        return mChartTouchListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mChartTouchListener == null) {
            return false;
        }
        return mChartTouchListener.onTouch(this, event);
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    public abstract void clear();
}
