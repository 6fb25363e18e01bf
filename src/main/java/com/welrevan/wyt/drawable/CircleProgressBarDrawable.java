/*
 * Draws a full ring in the background colour, then an arc in the foreground colour starting at the
 * top and running clockwise. The arc's sweep follows the level that Fresco sets through
 * onLevelChange, and the ring stays centred on the drawable's bounds.
 */
package com.welrevan.wyt.drawable;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.facebook.drawee.drawable.ProgressBarDrawable;

/**
 * Fresco's load progress drawn as a ring in the middle of the image instead of a bar.
 */
public class CircleProgressBarDrawable extends ProgressBarDrawable {

    private static final int MAX_LEVEL = 10000;
    /**
     * RADIUS and STROKE are raw pixels, so the ring keeps a 72-pixel diameter whatever the bounds
     * are.
     */
    private static final float RADIUS = 36f;
    private static final float STROKE = 6f;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private int mLevel;

    public CircleProgressBarDrawable() {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(STROKE);
    }

    @Override
    protected boolean onLevelChange(int level) {
        mLevel = level;
        invalidateSelf();
        return true;
    }

    @Override
    public void draw(Canvas canvas) {
        // With hideWhenZero on, nothing is drawn until some progress has arrived.
        if (getHideWhenZero() && mLevel == 0) {
            return;
        }
        Rect bounds = getBounds();
        mOval.set(bounds.centerX() - RADIUS, bounds.centerY() - RADIUS, bounds.centerX() + RADIUS, bounds.centerY() + RADIUS);
        mPaint.setColor(getBackgroundColor());
        canvas.drawArc(mOval, 0, 360, false, mPaint);
        mPaint.setColor(getColor());
        // The sweep is the level's share of 360 degrees: level 2500 gives 360 × 2500 / 10000 = 90,
        // a quarter ring from -90 (the top). 360f makes the division float.
        canvas.drawArc(mOval, -90, 360f * mLevel / MAX_LEVEL, false, mPaint);
    }
}
