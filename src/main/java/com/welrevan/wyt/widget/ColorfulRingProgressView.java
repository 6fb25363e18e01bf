/*
 * Draws a round gauge: a light grey track ring, and over it a gradient arc whose sweep is mPercent
 * of a full turn. setPercent stores the value and redraws. animateIndeterminate drives setPercent
 * through a decelerating animator from 0 up to the target. onDraw works out the largest centred
 * square on every frame, so the ring follows whatever size the view is given.
 */
package com.welrevan.wyt.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * 完成率圆环: a grey ring with a coloured arc of percent (0 to 100) of it, starting at the top.
 */
public class ColorfulRingProgressView extends View {

    /**
     * Ends of the sweep gradient: the arc shades from START_COLOR where it begins toward END_COLOR
     * as it goes round.
     */
    private static final int START_COLOR = Color.parseColor("#FFB088");
    private static final int END_COLOR = Color.parseColor("#FF6F21");

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private float mPercent;
    /**
     * Kept so a new animation can cancel the one still running; otherwise two animators would both
     * call setPercent and the arc would jump between their values.
     */
    private ValueAnimator mAnimator;

    public ColorfulRingProgressView(Context context) {
        this(context, null);
    }

    public ColorfulRingProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public float getPercent() {
        return mPercent;
    }

    public void setPercent(float percent) {
        mPercent = percent;
        invalidate();
    }

    /**
     * Runs the arc from empty up to percent over duration ms.
     */
    public void animateIndeterminate(int duration, float percent) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // Always starts from 0, not from the current mPercent, so each call replays the fill from
        // empty.
        mAnimator = ValueAnimator.ofFloat(0f, percent);
        mAnimator.setDuration(duration);
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addUpdateListener(animation -> setPercent((float) animation.getAnimatedValue()));
        mAnimator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The ring fits the shorter side. Stroke width is a twelfth of that side, so it scales
        // with the view.
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 12f;
        mPaint.setStrokeWidth(stroke);
        // The oval is inset by half the stroke, because a stroke is centred on the path and would
        // otherwise be clipped. Example: a 240x120 view gives size 120 and stroke 10, so the oval
        // is 65..175 across and 5..115 down.
        float left = (getWidth() - size) / 2f + stroke / 2f;
        float top = (getHeight() - size) / 2f + stroke / 2f;
        mOval.set(left, top, left + size - stroke, top + size - stroke);

        // The same Paint draws both layers, so the gradient shader from the previous frame must be
        // cleared, or the track would be drawn with it instead of the grey.
        mPaint.setShader(null);
        mPaint.setColor(Color.parseColor("#EEEEEE"));
        canvas.drawArc(mOval, 0, 360, false, mPaint);

        mPaint.setShader(new SweepGradient(mOval.centerX(), mOval.centerY(), START_COLOR, END_COLOR));
        canvas.save();
        // The arc's 0 degrees is at 3 o'clock. Turning the canvas by -90 makes it start at the
        // top, and it turns the gradient with it, so START_COLOR sits where the arc begins.
        canvas.rotate(-90, mOval.centerX(), mOval.centerY());
        // mPercent is clamped to 0..100 before it becomes a sweep angle, so animator overshoot or
        // a bad value cannot draw more than one turn. Example: 50 gives 180 degrees; 130 gives
        // 360.
        canvas.drawArc(mOval, 0, 360f * Math.max(0f, Math.min(mPercent, 100f)) / 100f, false, mPaint);
        canvas.restore();
    }
}
