/*
 * Describes a reverse geocode of one point. The point's province, city and district are in
 * mapSearchPositionBean, and the places around it are in addresslist. Each place has a name, an
 * address and a LocationBean with double coordinates. Its getItemType lets it sit in a multi-type
 * list beside rows of other types. Places and locations have setters so code can fill them, while
 * the area bean offers getters only.
 */
package com.welrevan.wyt.cgi.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * The places around a point and the point's province, city and district; copied field by field
 * from the map SDK's reverse geocoding (poi list and address detail).
 */
public class MapSearchPositionResult extends ResponseBaseResult<MapSearchPositionResult.DataBean> {

    public static class DataBean implements Serializable {
        /**
         * The area of the queried point itself, not of any place in addresslist; null until set.
         */
        public MapSearchPositionBean mapSearchPositionBean;
        public List<MapSearchPositionListBean> addresslist;

        public static class MapSearchPositionBean implements Serializable {
            private String province;
            private String city;
            private String district;

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getDistrict() {
                return district;
            }
        }

        public static class MapSearchPositionListBean implements Serializable, MultiItemEntity {
            private String name;
            private String address;
            /**
             * The same type serves as the point of each suggestion in MapSearchAddressResult.
             */
            private LocationBean location;

            /** A found place, the item type of the position lists' place rows. */
            @Override
            public int getItemType() {
                return 1;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public LocationBean getLocation() {
                return location;
            }

            public void setLocation(LocationBean location) {
                this.location = location;
            }

            public static class LocationBean implements Serializable {
                /**
                 * Stays 0.0 until setLatitude is called; the same holds for longitude.
                 */
                private double latitude;
                private double longitude;

                public double getLatitude() {
                    return latitude;
                }

                public void setLatitude(double latitude) {
                    this.latitude = latitude;
                }

                public double getLongitude() {
                    return longitude;
                }

                public void setLongitude(double longitude) {
                    this.longitude = longitude;
                }
            }
        }
    }
}
