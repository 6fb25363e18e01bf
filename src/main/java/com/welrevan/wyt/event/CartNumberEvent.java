/*
 * Carries a customer id, an optional customer name and a needRefreshDetail flag; the two-argument
 * constructor leaves custName null, so code reading it must allow a missing name.
 */
package com.welrevan.wyt.event;

//购物车-数字变化
public class CartNumberEvent {

    public String custId;

    public String custName;

    public boolean needRefreshDetail;

    public CartNumberEvent(String custId, boolean needRefreshDetail) {
        this.custId = custId;
        this.needRefreshDetail = needRefreshDetail;

    }

    public CartNumberEvent(String custId, String custName, boolean needRefreshDetail) {
        this.custId = custId;
        this.custName = custName;
        this.needRefreshDetail = needRefreshDetail;
    }
}
