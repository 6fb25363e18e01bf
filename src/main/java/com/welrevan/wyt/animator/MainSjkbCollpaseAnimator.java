package com.welrevan.wyt.animator;

/**
 * Closes the home data-board panel from its current height to 0.
 */
public class MainSjkbCollpaseAnimator extends HeightAnimator {
    public MainSjkbCollpaseAnimator() {
        super(-1, 0);
    }
}
