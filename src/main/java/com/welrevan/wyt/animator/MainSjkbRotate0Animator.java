package com.welrevan.wyt.animator;

import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

/**
 * Turns the data-board arrow from 0 to 180 degrees as the panel opens.
 */
public class MainSjkbRotate0Animator extends BaseViewAnimator {
    @Override
    protected void prepare(View target) {
        getAnimatorAgent().playTogether(ObjectAnimator.ofFloat(target, "rotation", 0f, 180f));
    }
}
