/*
 * Paged response listing customers as ItemBean rows with location, identifiers and a current-month
 * sales sum, plus a payload-level message and success flag.
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

public class ArrivalNoOrderUserListResult extends ResponseBaseResult<ArrivalNoOrderUserListResult.DataBean> {


    public static class DataBean extends ResponseBasePage {

        public String message;
        public boolean success;

        public List<ItemBean> custList;

        public static class ItemBean {

            public String adCode;
            public String arrivalMerNm;
            /**
             * Coordinates and the monthly sales sum are strings, so they must be parsed before
             * numeric use.
             */
            public String centerLat;
            public String centerLng;
            public String custId;
            public String custName;
            public String danwNm;
            public String supCustId;
            public String currentMonthSellSum;
        }
    }

}
