/*
 * Wraps one shipper bean from a ShipperListResult, stored by reference as the constructor receives
 * it.
 */
package com.welrevan.wyt.event;

import com.welrevan.wyt.cgi.data.ShipperListResult;

public class ReportOrderSenderChangeEvent {

    public ShipperListResult.ShipperBean shipperBean;

    public ReportOrderSenderChangeEvent(ShipperListResult.ShipperBean shipperBean) {
        this.shipperBean = shipperBean;
    }
}
