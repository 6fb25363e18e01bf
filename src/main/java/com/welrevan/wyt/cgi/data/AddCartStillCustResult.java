/*
 * Paged response listing customers as CustBean rows. The payload also carries its own message and
 * success flag alongside the paging fields it inherits.
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

public class AddCartStillCustResult extends ResponseBaseResult<AddCartStillCustResult.Data> {

    public static class Data extends ResponseBasePage{
        public List<CustBean> custList;
        public String message;
        public boolean success;

        public static class CustBean{
            public String adCode;
            public String addCartLastTime;
            public String cartNum;
            /**
             * Coordinates arrive as strings, so callers must parse them before using them
             * numerically.
             */
            public String centerLat;
            public String centerLng;
            public String custId;
            public String custName;
            public String danwNm;
            /**
             * 该店本月业绩
             */
            public String monthTotalPrice;
            public String supCustId;
        }
    }
}
