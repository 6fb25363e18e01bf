// Stand-in for the Baidu Map SDK (com.baidu.mapapi): ReverseGeoCodeResult, written from the app's callers.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

/** The address at a point: that of the nearest known place, and the places around the point. */
public class ReverseGeoCodeResult extends SearchResult {
    LatLng location;
    String address;
    String sematicDescription;
    AddressComponent addressDetail;
    List<PoiInfo> poiList;
    List<PoiRegionsInfo> poiRegionsInfoList;

    public LatLng getLocation() {
        return location;
    }

    public String getAddress() {
        return address;
    }

    public String getSematicDescription() {
        return sematicDescription;
    }

    public AddressComponent getAddressDetail() {
        return addressDetail;
    }

    public List<PoiInfo> getPoiList() {
        return poiList;
    }

    /** The areas (campuses, estates) the point lies in; the stand-in knows of none. */
    public List<PoiRegionsInfo> getPoiRegionsInfoList() {
        return poiRegionsInfoList;
    }

    /** The parts of an address. The app copies it by field name through Gson. */
    public static class AddressComponent {
        public String province;
        public String city;
        public String district;
        public String street;
        public int adcode;
    }

    public static class PoiRegionsInfo {
        String regionName;

        public String getRegionName() {
            return regionName;
        }
    }
}
