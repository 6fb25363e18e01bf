/*
 * Holds one page of customers matched by name that already have a map location, with paging fields
 * from ResponseBasePage. Each row carries two ids, a name and an address. It also carries lat and
 * lng as text, which must be parsed before they can place the customer on a map.
 */
package com.welrevan.wyt.cgi.data;

import java.io.Serializable;
import java.util.List;

/**
 * Customers found by name that already have a location, one page at a time.
 */
public class MapSearchUserAlResult extends ResponseBaseResult<MapSearchUserAlResult.DataBean> {

    public static class DataBean extends ResponseBasePage {
        public List<MapSearchUserAlListBean> custList;

        public static class MapSearchUserAlListBean implements Serializable {
            private String supCustId;
            private String custSurveyId;
            private String custName;
            private String address;
            /**
             * Text here, unlike the double fields of LocationBean; parse both before use.
             */
            private String lat;
            private String lng;

            public String getSupCustId() {
                return supCustId;
            }

            public String getCustSurveyId() {
                return custSurveyId;
            }

            public String getCustName() {
                return custName;
            }

            public String getAddress() {
                return address;
            }

            public String getLat() {
                return lat;
            }

            public String getLng() {
                return lng;
            }
        }
    }
}
