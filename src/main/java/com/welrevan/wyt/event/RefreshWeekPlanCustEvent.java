/*
 * Pairs a custId string with an int type; the no-argument form leaves them null and 0.
 */
package com.welrevan.wyt.event;

public class RefreshWeekPlanCustEvent {
    public String custId;
    public int type;

    public RefreshWeekPlanCustEvent() {
    }

    public RefreshWeekPlanCustEvent(String custId, int type) {
        this.custId = custId;
        this.type = type;
    }
}
