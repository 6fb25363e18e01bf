/*
 * Carries one customer id string, set once by the constructor.
 */
package com.welrevan.wyt.event;

public class CartDetailAreEmptyEvent {

    public String custId;

    public CartDetailAreEmptyEvent(String custId) {
        this.custId = custId;
    }
}
