/*
 * Wraps one address object from an OrderCheckResult, kept by reference exactly as passed.
 */
package com.welrevan.wyt.event;

import com.welrevan.wyt.cgi.data.OrderCheckResult;

public class SelectAddressEvent {

    public OrderCheckResult.DataBean.AddressObject addressObject;

    public SelectAddressEvent(OrderCheckResult.DataBean.AddressObject addressObject) {
        this.addressObject = addressObject;
    }
}
