/*
 * Wraps one CustomerModel, stored by reference in the only constructor.
 */
package com.welrevan.wyt.event;

import com.welrevan.wyt.aaakotlin.data.CustomerModel;

public class CusMapChooseDetailEvent {

    public CustomerModel custInfo;

    public CusMapChooseDetailEvent(CustomerModel custInfo) {
        this.custInfo = custInfo;
    }
}
