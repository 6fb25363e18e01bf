/*
 * Event that carries a customer (type 1), a longitude, latitude and address (type 2), or only a
 * caller-chosen type with no payload.
 */
package com.welrevan.wyt.event;

import com.welrevan.wyt.cgi.data.VisitCustomerResult;

public class VisitCustSetEvent {
    /**
     * Receivers should read only the fields that match this value.
     */
    public int type;

    public VisitCustomerResult.CustBean cust;
    public double lng;
    public double lat;
    public String address;

    public VisitCustSetEvent(VisitCustomerResult.CustBean cust) {
        this.cust = cust;
        this.type = 1;
    }

    public VisitCustSetEvent(double lng, double lat, String address) {
        this.lng = lng;
        this.lat = lat;
        this.address = address;
        this.type = 2;
    }
    public VisitCustSetEvent(int type) {
        this.type = type;
    }
}
