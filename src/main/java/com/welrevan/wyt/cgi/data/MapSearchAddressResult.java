/*
 * Carries the address suggestions for a typed text as one list, addresslist. Each entry has a key,
 * city, district, address and a point. The point reuses MapSearchPositionResult's LocationBean, so
 * suggestions and nearby places share one coordinate type with double latitude and longitude.
 */
package com.welrevan.wyt.cgi.data;

import java.io.Serializable;
import java.util.List;

/**
 * Places suggested for a typed address; each is copied field by field from the map SDK's
 * suggestion (key, city, district, address, pt).
 */
public class MapSearchAddressResult extends ResponseBaseResult<MapSearchAddressResult.DataBean> {

    public static class DataBean implements Serializable {
        /**
         * Public field read directly by callers; null until set.
         */
        public List<MapSearchAddressListBean> addresslist;

        public static class MapSearchAddressListBean implements Serializable {
            private String key;
            private String city;
            private String district;
            private String address;
            private MapSearchPositionResult.DataBean.MapSearchPositionListBean.LocationBean pt;

            public String getKey() {
                return key;
            }

            public String getCity() {
                return city;
            }

            public String getDistrict() {
                return district;
            }

            public String getAddress() {
                return address;
            }

            public MapSearchPositionResult.DataBean.MapSearchPositionListBean.LocationBean getPt() {
                return pt;
            }
        }
    }
}
