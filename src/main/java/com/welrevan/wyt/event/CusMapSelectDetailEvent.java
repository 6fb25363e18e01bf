/*
 * Either carries a customer with coordinates or asks for a scroll to bottom: the first constructor
 * sets scrollToBottom false, the second nulls custInfo and zeroes lat and lng.
 */
package com.welrevan.wyt.event;

import com.welrevan.wyt.aaakotlin.data.CustomerModel;

public class CusMapSelectDetailEvent {

    public CustomerModel custInfo;

    public double lat;

    public double lng;

    public boolean scrollToBottom;

    public CusMapSelectDetailEvent(CustomerModel custInfo, double lat, double lng) {
        this.custInfo = custInfo;
        this.lat = lat;
        this.lng = lng;
        this.scrollToBottom = false;
    }
    public CusMapSelectDetailEvent(boolean scrollToBottom) {
        this.custInfo = null;
        this.lat = 0;
        this.lng = 0;
        this.scrollToBottom = scrollToBottom;
    }
}
