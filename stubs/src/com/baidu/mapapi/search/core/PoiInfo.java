// Stand-in for the Baidu Map SDK (com.baidu.mapapi): PoiInfo, written from the app's callers.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

/** A place found by a search. The app copies it by field name through Gson. */
public class PoiInfo {
    public String name;
    public String address;
    public String province;
    public String city;
    public String area;
    public LatLng location;
}
