/*
 * Holds order-list filter values: supplier and branch ids, a customer-name keyword, an int date
 * type, start and end times, an order state, an int valid-order flag and a source string.
 */
package com.welrevan.wyt.event;

public class OrderListEventNew {
    public String supplierId;
    public String branchId;
    public String custNameKwd;
    public int dateType;
    public String startTime;
    public String endTime;
    public String orderState;
    public int validOrderFlag;
    public String sourceFrom;

    /** An event with no filters set (all fields null or 0). */
    public OrderListEventNew() {
    }

    /**
     * Fields are stored in parameter order with no validation, so callers must pass all nine
     * arguments in exactly this sequence; the adjacent String and int parameters are easy to swap.
     */
    public OrderListEventNew(String supplierId, String branchId, String custNameKwd, int dateType, String startTime, String endTime, String orderState, int validOrderFlag, String sourceFrom) {
        this.supplierId = supplierId;
        this.branchId = branchId;
        this.custNameKwd = custNameKwd;
        this.dateType = dateType;
        this.startTime = startTime;
        this.endTime = endTime;
        this.orderState = orderState;
        this.validOrderFlag = validOrderFlag;
        this.sourceFrom = sourceFrom;
    }
}
