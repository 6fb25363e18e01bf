/*
 * Holds one float alpha value, stored as given with no clamping.
 */
package com.welrevan.wyt.event;

public class MainTopAlphaEvent {

    public float alpha;

    public MainTopAlphaEvent(float alpha) {
        this.alpha = alpha;
    }
}
