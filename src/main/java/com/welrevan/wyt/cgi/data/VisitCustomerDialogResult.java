/*
 * Holds the customer chosen for a visit dialog: identifiers, planned visit time and map centre, on
 * a paged base and marked Serializable.
 */
package com.welrevan.wyt.cgi.data;

import java.io.Serializable;

public class VisitCustomerDialogResult extends ResponseBaseResult<VisitCustomerDialogResult.DataBean> implements Serializable {

    public static class DataBean extends ResponseBasePage {

        public String supCustId;
        public String branchId;
        public String custSource;//客户来源

        public String custId;
        public String custName;
        public String planTime;//拜访时间
        public String visitPlanId;
        public String custSurveyId;
        public String danwNm;

        /**
         * Coordinates are strings; hasLocation says whether they can be used at all.
         */
        public String centerLat;
        public String centerLng;
        public boolean hasLocation;

    }
}
