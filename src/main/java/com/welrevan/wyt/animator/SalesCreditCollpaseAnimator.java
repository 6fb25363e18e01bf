package com.welrevan.wyt.animator;

/**
 * Closes the credit card from the given height in pixels to 0.
 */
public class SalesCreditCollpaseAnimator extends HeightAnimator {
    public SalesCreditCollpaseAnimator(int height) {
        super(height, 0);
    }
}
