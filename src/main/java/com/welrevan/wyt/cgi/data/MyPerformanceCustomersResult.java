/*
 * Models a paged performance breakdown with total quantity and amount, and one row per
 * prodSpecList entry. Each row implements IMyPerformanceItemFetcher, so list code can show it
 * through name and two display values.
 */
package com.welrevan.wyt.cgi.data;

import com.welrevan.wyt.inter.IMyPerformanceItemFetcher;

import java.util.List;

public class MyPerformanceCustomersResult extends ResponseBaseResult<MyPerformanceCustomersResult.DataBean> {

    public static class DataBean extends ResponseBaseWithListPage{

        /**
         * Totals are strings as sent; they are not summed from the rows.
         */
        public String totalQty;
        public String totalAmount;
        public List<ListBean> prodSpecList;

        @Override
        public List<ListBean> getList() {
            return prodSpecList;
        }

        public static class ListBean implements IMyPerformanceItemFetcher {

            public String prodQty;
            public String prodAmount;
            public String prodName;

            /**
             * The product name serves as the row's label.
             */
            @Override
            public String getName() {
                return prodName;
            }

            /**
             * Display1 is the amount and Display2 the quantity, the same order
             * MyPerformanceProductsResult uses.
             */
            @Override
            public String getDisplay1() {
                return prodAmount;
            }

            @Override
            public String getDisplay2() {
                return prodQty;
            }

            /**
             * Returns the row itself, typed as ListBean, so callers reach the product fields
             * without a cast.
             */
            @Override
            public ListBean getOriginalObject() {
                return this;
            }
        }
    }
}
