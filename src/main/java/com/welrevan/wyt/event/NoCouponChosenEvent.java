/*
 * Holds an int couponNum, stored as given with no range check.
 */
package com.welrevan.wyt.event;

public class NoCouponChosenEvent {
    public int couponNum;

    public NoCouponChosenEvent(int couponNum) {
        this.couponNum = couponNum;
    }
}
