/*
 * Field-free class with a single empty public constructor.
 */
package com.welrevan.wyt.event;

public class ShowNoCouponEvent {
    public ShowNoCouponEvent() {
    }
}
