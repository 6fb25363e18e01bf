/*
 * Carries a CustomerModel with a latitude and longitude as doubles, all three set by the single
 * constructor.
 */
package com.welrevan.wyt.event;

import com.welrevan.wyt.aaakotlin.data.CustomerModel;

public class CusMapSelEvent {

    public CustomerModel custInfo;

    public double lat;

    public double lng;

    public CusMapSelEvent(CustomerModel custInfo, double lat, double lng) {
        this.custInfo = custInfo;
        this.lat = lat;
        this.lng = lng;
    }
}
