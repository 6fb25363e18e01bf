/*
 * Carries one CustomerModel, set by its only constructor.
 */
package com.welrevan.wyt.event;

import com.welrevan.wyt.aaakotlin.data.CustomerModel;

public class CusMapSetEvent {

    public CustomerModel custInfo;

    public CusMapSetEvent(CustomerModel custInfo) {
        this.custInfo = custInfo;
    }
}
