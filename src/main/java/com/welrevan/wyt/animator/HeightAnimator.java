package com.welrevan.wyt.animator;

import android.animation.ValueAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

/**
 * Grows or shrinks the target's layout height between two pixel values; the expand and collapse
 * animators of the data board and the credit card build on it.
 */
abstract class HeightAnimator extends BaseViewAnimator {
    private final int from, to;

    HeightAnimator(int from, int to) {
        this.from = from;
        this.to = to;
    }

    @Override
    protected void prepare(View target) {
        // A negative end means "from the target's current height".
        int start = from < 0 ? target.getHeight() : from;
        ValueAnimator animator = ValueAnimator.ofInt(start, to);
        animator.addUpdateListener(a -> {
            target.getLayoutParams().height = (int) a.getAnimatedValue();
            target.requestLayout();
        });
        getAnimatorAgent().playTogether(animator);
    }
}
