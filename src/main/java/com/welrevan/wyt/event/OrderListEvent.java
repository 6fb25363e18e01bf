/*
 * Bundles order-list filter strings: a branch id, a customer-name keyword, start and end times and
 * an order state.
 */
package com.welrevan.wyt.event;

public class OrderListEvent {
    public String branchId;
    public String custNameKwd;
    public String startTime;
    public String endTime;
    public String orderState;
    public String supUserId;

    public OrderListEvent(String branchId, String custNameKwd, String startTime, String endTime, String orderState) {
        this.branchId = branchId;
        this.custNameKwd = custNameKwd;
        this.startTime = startTime;
        this.endTime = endTime;
        this.orderState = orderState;
        // supUserId has no constructor parameter, so it starts as "" rather than null and can
        // change only by direct assignment.
        this.supUserId = "";
    }
}
