/*
 * Carries one customer id string, set by its constructor.
 */
package com.welrevan.wyt.event;

public class CustIdChangeEvent {

    public String custId;

    public CustIdChangeEvent(String custId) {
        this.custId = custId;
    }
}
