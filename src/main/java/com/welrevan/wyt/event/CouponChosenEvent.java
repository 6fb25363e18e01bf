/*
 * Carries a coupon id string and an int count, both set by the constructor.
 */
package com.welrevan.wyt.event;

public class CouponChosenEvent {

    public String couponId;

    public int couponNum;

    public CouponChosenEvent(String couponId, int couponNum) {
        this.couponId = couponId;
        this.couponNum = couponNum;
    }
}
