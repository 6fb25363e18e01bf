// Stand-in for the Baidu Map SDK (com.baidu.mapapi): LatLng, written from the app's callers.
package com.baidu.mapapi.model;

/** A point in degrees. Only these two fields, since the app copies points field by field through Gson. */
public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "latitude: " + latitude + ", longitude: " + longitude;
    }
}
