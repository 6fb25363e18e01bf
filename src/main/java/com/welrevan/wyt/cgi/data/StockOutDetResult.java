/*
 * Product detail list for one customer's stock-out report, paged through ResponseBasePage.
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

public class StockOutDetResult extends ResponseBaseResult<StockOutDetResult.DataBean> {
    public static class DataBean extends ResponseBasePage {

        /**
         * Here custId is an int, while most other responses carry customer ids as strings.
         */
        public int custId;
        public String custName;

        public List<ListBean> list;

        /**
         * One product, with its package sizes as strings, the stock-out amount, a stock flag and
         * the storage number.
         */
        public static class ListBean {
            public int branchId;
            public String prodId;
            public String prodNo;
            public String prodName;
            public String manufacturer;
            public String prodSpecification;
            public String packageUnit;
            public String stockoutNum;
            public boolean stockFlag;
            public String bigPackageQuantity;
            public String midPackageQuantity;
            public String updateTime;
            public String storageNumber;
        }
    }
}
