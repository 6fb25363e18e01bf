/*
 * Models a sales-chance response. DataBean holds a description, a count, a success flag with its
 * message and the SalesChanceCust entries, each with customer ids, names, area code, update time
 * and map coordinates.
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

public class SalesChanceResult extends ResponseBaseResult<SalesChanceResult.DataBean>{

    public static class DataBean {

        public String saleChanceDescribe;
        public int saleChanceCount;
        public boolean success;
        public String message;
        public List<SalesChanceCust> custList;

    }

    public static class SalesChanceCust {
        public String custId;
        public String custName;
        public String adCode;
        public String supCustId;
        public String danwNm;
        public String updateTime;
        /**
         * The coordinates are kept as strings, so they must be parsed before any numeric use.
         */
        public String centerLng;
        public String centerLat;
        public int custClueType;
    }
}
