package com.welrevan.wyt.animator;

/**
 * Opens the credit card from 0 to the given height in pixels.
 */
public class SalesCreditExpandAnimator extends HeightAnimator {
    public SalesCreditExpandAnimator(int height) {
        super(0, height);
    }
}
