/*
 * Bundles lat and lng doubles with a branchId string; values are stored without range or null
 * checks.
 */
package com.welrevan.wyt.event;

public class OnSearchMapEvent {
    public double lat;
    public double lng;
    public String branchId;

    public OnSearchMapEvent(double lat, double lng, String branchId) {
        this.lat = lat;
        this.lng = lng;
        this.branchId = branchId;
    }
}
