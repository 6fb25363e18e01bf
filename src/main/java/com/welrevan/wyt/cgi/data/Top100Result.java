/*
 * Holds a paged list of top-selling products; DataBean adds its own success flag, total count and
 * rows to the paging fields it inherits from ResponseBasePage.
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

public class Top100Result extends ResponseBaseResult<Top100Result.DataBean> {


    public static class DataBean extends ResponseBasePage {

        public boolean success;
        /**
         * Total across all pages, not the size of the current list.
         */
        public int totalCount;
        public List<Top100ListBean> list;

        public static class Top100ListBean {

            public String prodId;
            public String manufacturer;
            public String prodName;
            /**
             * Profit, sales count and price are strings, so numeric use needs parsing by the
             * caller.
             */
            public String grossProfit;
            public String prodNo;
            public String salesNum;
            public String packageUnit;
            public String branchId;
            public String salesPrice;
        }
    }
}
