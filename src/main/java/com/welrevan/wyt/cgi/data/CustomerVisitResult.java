/*
 * Models the paged customer visit response: the base result wraps a DataBean whose list holds
 * ListBean visit records. Each record has content, customer and branch identifiers, the creator,
 * images and coordinates.
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

public class CustomerVisitResult extends ResponseBaseResult<CustomerVisitResult.DataBean> {

    public static class DataBean extends ResponseBasePage {

        public List<ListBean> list;
    }

    public static class ListBean {

        public String content;
        public String createTime;
        public String custId;
        public String custName;
        public String supUserId;
        public String supplierCustId;
        public String danwBH;
        public String linkman;
        public String salesManVisitId;
        public String branchId;
        /**
         * Coordinates arrive here as strings, not as doubles as in the search result, so they need
         * parsing before any numeric use.
         */
        public String latitude;
        public String longitude;
        public String structureName;
        public String shortName;
        public List<String> picUrlS;
    }
}
