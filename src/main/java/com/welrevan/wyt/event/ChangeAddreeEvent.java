/*
 * Wraps a single address bean from MyAddressResult; the constructor stores the reference it is
 * passed, which may be null.
 */
package com.welrevan.wyt.event;

import com.welrevan.wyt.cgi.data.MyAddressResult;

public class ChangeAddreeEvent {

    public MyAddressResult.AddressDataBean.AddressBaen addressBaen;

    public ChangeAddreeEvent(MyAddressResult.AddressDataBean.AddressBaen addressBaen) {
        this.addressBaen = addressBaen;
    }
}
