/*
 * Pager tab title that adds a scale to the colour blend of its parent. onEnter grows the title
 * toward full size as its page comes in, and onLeave shrinks it toward mMinScale as its page goes
 * out. Both scale X and Y together about the view's pivot.
 */
package com.welrevan.wyt.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * A tab title that, besides blending its colour, grows to full size on its page and shrinks to
 * minScale off it.
 */
public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {

    private float mMinScale = 0.75f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // Example: mMinScale 0.75 and enterPercent 0.5 give 0.875. At 1 the title is at full size.
        setScale(mMinScale + (1.0f - mMinScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // This mirrors onEnter: leavePercent 0 keeps full size and 1 reaches mMinScale.
        setScale(1.0f + (mMinScale - 1.0f) * leavePercent);
    }

    private void setScale(float scale) {
        setScaleX(scale);
        setScaleY(scale);
    }

    public float getMinScale() {
        return mMinScale;
    }

    /**
     * Only stored. The new scale shows at the next enter or leave callback, not at once.
     */
    public void setMinScale(float minScale) {
        mMinScale = minScale;
    }
}
