/*
 * Holds one page of customers matched by name that have no map location yet, with paging fields
 * from ResponseBasePage. The rows match those of MapSearchUserAlResult. Instead of coordinates,
 * they carry a contact person and a phone in linkMan and linkPhone.
 */
package com.welrevan.wyt.cgi.data;

import java.io.Serializable;
import java.util.List;

/**
 * Customers found by name that have no location yet, one page at a time.
 */
public class MapSearchUserUnResult extends ResponseBaseResult<MapSearchUserUnResult.DataBean> {

    public static class DataBean extends ResponseBasePage {
        public List<MapSearchUserUnListBean> custList;

        public static class MapSearchUserUnListBean implements Serializable {
            private String supCustId;
            private String custSurveyId;
            private String custName;
            private String address;
            /**
             * There are no lat or lng fields here, so these rows cannot be placed on a map as they
             * are.
             */
            private String linkMan;
            private String linkPhone;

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

            public String getLinkMan() {
                return linkMan;
            }

            public String getLinkPhone() {
                return linkPhone;
            }
        }
    }
}
