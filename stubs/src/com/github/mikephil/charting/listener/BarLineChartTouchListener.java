// Stand-in for MPAndroidChart's BarLineChartTouchListener (com.github.mikephil.charting.listener): a tap
// highlights the nearest point, a sideways drag moves the visible range, and a fling keeps it moving until it
// slows to a stop (or stopDeceleration stops it).
package com.github.mikephil.charting.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.LineChart;

public class BarLineChartTouchListener implements View.OnTouchListener {
    private static final long FRAME_MS = 16;

    private final LineChart mChart;
    private final GestureDetector mGestureDetector;
    private float mVelocityX;

    private final Runnable mDecelerate = new Runnable() {
        @Override
        public void run() {
            mChart.dragBy(mVelocityX * FRAME_MS / 1000f);
            mVelocityX *= 0.9f;
            if (Math.abs(mVelocityX) > 50) {
                mChart.postOnAnimation(this);
            } else {
                mVelocityX = 0;
            }
        }
    };

    public BarLineChartTouchListener(LineChart chart) {
        mChart = chart;
        mGestureDetector = new GestureDetector(chart.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                stopDeceleration();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                mChart.highlightNearest(e.getX());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (Math.abs(distanceX) > Math.abs(distanceY) && mChart.getParent() != null) {
                    mChart.getParent().requestDisallowInterceptTouchEvent(true);
                }
                // Only sideways drags move the chart here; MPAndroidChart's listener also zooms on
                // pinch and double tap and drags vertically.
                mChart.dragBy(-distanceX);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                mVelocityX = velocityX;
                mChart.postOnAnimation(mDecelerate);
                return true;
            }
        });
    }

    public void stopDeceleration() {
        mVelocityX = 0;
        mChart.removeCallbacks(mDecelerate);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return mGestureDetector.onTouchEvent(event);
    }
}
