/*
 * Wraps one address bean from a MyAddressResult, stored by reference exactly as the constructor
 * receives it.
 */
package com.welrevan.wyt.event;

import com.welrevan.wyt.cgi.data.MyAddressResult;

public class ModifyAddreeEvent {

    public MyAddressResult.AddressDataBean.AddressBaen addressBaen;

    public ModifyAddreeEvent(MyAddressResult.AddressDataBean.AddressBaen addressBaen) {
        this.addressBaen = addressBaen;
    }
}
