// Stand-in for the Baidu Map SDK (com.baidu.mapapi): OnGetGeoCoderResultListener, written from the app's callers.
package com.baidu.mapapi.search.geocode;

public interface OnGetGeoCoderResultListener {
    void onGetGeoCodeResult(GeoCodeResult result);

    void onGetReverseGeoCodeResult(ReverseGeoCodeResult result);
}
