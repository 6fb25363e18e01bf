/*
 * Computes points on a quadratic Bézier curve from a start point, a fixed control point and an end
 * point, for PointF animations.
 */
package com.welrevan.wyt.widget;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

/**
 * 二阶贝塞尔曲线估值器
 */
public class PointFTypeEvaluator implements TypeEvaluator<PointF> {

    PointF control;
    /**
     * The same instance is overwritten and returned on every evaluate call, so a caller must copy
     * it to keep a value.
     */
    PointF mPointF = new PointF();

    public PointFTypeEvaluator(PointF control) {
        this.control = control;
    }

    @Override
    public PointF evaluate(float fraction, PointF startValue, PointF endValue) {
        return getBezierPoint(startValue, endValue, control, fraction);
    }

    private PointF getBezierPoint(PointF startValue, PointF endValue, PointF control, float fraction) {
        // Example: with start (0,0), control (100,0), end (100,100) and fraction 0.5, the weights
        // are 0.25, 0.5 and 0.25. That gives x = 0 + 50 + 25 = 75 and y = 0 + 0 + 25 = 25.
        mPointF.x = (1 - fraction) * (1 - fraction) * startValue.x + 2 * fraction * (1 - fraction) * control.x + fraction * fraction * endValue.x;
        mPointF.y = (1 - fraction) * (1 - fraction) * startValue.y + 2 * fraction * (1 - fraction) * control.y + fraction * fraction * endValue.y;
        return mPointF;
    }
}
