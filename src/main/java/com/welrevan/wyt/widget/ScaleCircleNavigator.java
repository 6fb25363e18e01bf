/*
 * Dot page indicator that draws its circles itself on the navigator's canvas and has no child
 * title views. Pager callbacks store the current page and the scroll fraction, then redraw. onDraw
 * gives every circle a grow fraction from selectedFraction, then blends both radius and colour by
 * it. Setters only store and redraw, so the count and radii must be set before the first draw for
 * anything to show.
 */
package com.welrevan.wyt.widget;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 引导页的圆点指示器, set into a MagicIndicator in place of a tab strip: one circle a page, the
 * current page's circle grown to maxRadius in the selected colour, the others at minRadius.
 */
public class ScaleCircleNavigator extends CommonNavigator {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArgbEvaluator mEvaluator = new ArgbEvaluator();
    private int mCircleCount;
    private int mMinRadius;
    private int mMaxRadius;
    private int mNormalCircleColor;
    private int mSelectedCircleColor;
    private int mCircleSpacing;
    private int mPosition;
    private float mPositionOffset;

    public ScaleCircleNavigator(Context context) {
        super(context);
        // ViewGroup subclasses skip onDraw by default; this turns drawing back on.
        setWillNotDraw(false);
        // Gap between adjacent circles: 8dp turned to pixels once.
        mCircleSpacing = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    public void setCircleCount(int circleCount) {
        mCircleCount = circleCount;
        invalidate();
    }

    public void setMinRadius(int minRadius) {
        mMinRadius = minRadius;
        invalidate();
    }

    public void setMaxRadius(int maxRadius) {
        mMaxRadius = maxRadius;
        invalidate();
    }

    public void setNormalCircleColor(int normalCircleColor) {
        mNormalCircleColor = normalCircleColor;
        invalidate();
    }

    public void setSelectedCircleColor(int selectedCircleColor) {
        mSelectedCircleColor = selectedCircleColor;
        invalidate();
    }

    @Override
    public void build() {
        // Clears the children instead of building a title strip; the dots come only from onDraw.
        removeAllViews();
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // position is the page at the left of the swipe and positionOffset (0..1) is how far the
        // next one has come in.
        mPosition = position;
        mPositionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        mPosition = position;
        mPositionOffset = 0;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * How far circle i is grown: 1 on the current page, blending into the next while scrolling.
     */
    private float selectedFraction(int i) {
        // Only two circles can be partly grown. Example: position 1, offset 0.25 gives circle 1 a
        // fraction of 0.75, circle 2 one of 0.25, and all others 0.
        if (i == mPosition) return 1 - mPositionOffset;
        if (i == mPosition + 1) return mPositionOffset;
        return 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mCircleCount <= 0) return;
        // Centres are spaced by a full maximum diameter plus the gap, so grown circles never
        // overlap.
        int step = mMaxRadius * 2 + mCircleSpacing;
        // x is the first centre, chosen so the row is centred. Example: width 300, maxRadius 10,
        // gap 16, three circles: step 36, x = (300-72)/2 = 114, centres at 114, 150 and 186.
        float x = (getWidth() - step * (mCircleCount - 1)) / 2f;
        float y = getHeight() / 2f;
        for (int i = 0; i < mCircleCount; i++) {
            float fraction = selectedFraction(i);
            mPaint.setColor((Integer) mEvaluator.evaluate(fraction, mNormalCircleColor, mSelectedCircleColor));
            // Radius moves straight from min to max with the fraction. Example: min 4, max 10,
            // fraction 0.75 gives 8.5.
            canvas.drawCircle(x + step * i, y, mMinRadius + (mMaxRadius - mMinRadius) * fraction, mPaint);
        }
    }
}
