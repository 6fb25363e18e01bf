/*
 * Customer list response for quick reports of goods not received, paged through ResponseBasePage,
 * with a success flag and message as well.
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

/**
 * 可快速提报缺货客户结果类
 */

public class ShortReceiveCustResult extends ResponseBaseResult<ShortReceiveCustResult.Data> {


    public static class Data extends ResponseBasePage {
        public String message;
        public boolean success;

        public List<CustBean> custList;

        /**
         * One customer, with its id, name, area code, map centre coordinates as strings, monthly
         * total and type count.
         */
        public static class CustBean {
            public String custId;
            public String custName;
            public String supCustId;
            public String monthTotalPrice;
            public String adCode;
            public String centerLat;
            public String centerLng;

            public String typeNum;

        }
    }
}
