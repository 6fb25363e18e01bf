package com.welrevan.wyt.animator;

import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

/**
 * Turns the data-board arrow from 180 back to 0 degrees as the panel closes.
 */
public class MainSjkbRotate180Animator extends BaseViewAnimator {
    @Override
    protected void prepare(View target) {
        getAnimatorAgent().playTogether(ObjectAnimator.ofFloat(target, "rotation", 180f, 0f));
    }
}
