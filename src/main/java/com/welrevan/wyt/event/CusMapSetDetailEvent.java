/*
 * Wraps one CustomerModel reference, assigned by the single constructor.
 */
package com.welrevan.wyt.event;

import com.welrevan.wyt.aaakotlin.data.CustomerModel;

public class CusMapSetDetailEvent {

    public CustomerModel custInfo;

    public CusMapSetDetailEvent(CustomerModel custInfo) {
        this.custInfo = custInfo;
    }
}
