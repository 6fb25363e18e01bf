/*
 * Wraps one address bean, the same type ModifyAddreeEvent carries, stored by reference as passed.
 */
package com.welrevan.wyt.event;

import com.welrevan.wyt.cgi.data.MyAddressResult;

public class SetDefaultAddreeEvent {

    public MyAddressResult.AddressDataBean.AddressBaen addressBaen;

    public SetDefaultAddreeEvent(MyAddressResult.AddressDataBean.AddressBaen addressBaen) {
        this.addressBaen = addressBaen;
    }
}
