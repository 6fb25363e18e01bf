package com.welrevan.wyt.animator;

import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

/**
 * Slides the home "go order" button out to the left while it fades.
 */
public class MainGoOrderSlideLeftAnimator extends BaseViewAnimator {
    @Override
    protected void prepare(View target) {
        getAnimatorAgent().playTogether(
                ObjectAnimator.ofFloat(target, "translationX", 0f, -target.getWidth()),
                ObjectAnimator.ofFloat(target, "alpha", 1f, 0f));
    }
}
