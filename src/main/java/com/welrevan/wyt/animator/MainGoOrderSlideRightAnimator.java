package com.welrevan.wyt.animator;

import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

/**
 * Brings the home "go order" button back, sliding right from where the left slide left it.
 */
public class MainGoOrderSlideRightAnimator extends BaseViewAnimator {
    @Override
    protected void prepare(View target) {
        getAnimatorAgent().playTogether(
                ObjectAnimator.ofFloat(target, "translationX", -target.getWidth(), 0f),
                ObjectAnimator.ofFloat(target, "alpha", 0f, 1f));
    }
}
