/*
 * Models one product's performance with totals and product details, broken down into customer
 * rows. Each row is adapted to IMyPerformanceItemFetcher as in MyPerformanceCustomersResult, but
 * the customer name is used as the row name.
 */
package com.welrevan.wyt.cgi.data;

import com.welrevan.wyt.inter.IMyPerformanceItemFetcher;

import java.util.List;

public class MyPerformanceProductsResult extends ResponseBaseResult<MyPerformanceProductsResult.DataBean> {

    public static class DataBean extends ResponseBaseWithListPage{

        public String totalAmount;
        public String prodSpecification;
        public String prodName;
        public String totalQty;
        public String manufacturer;
        /**
         * The customer rows are held here, and getList returns this list to the base class.
         */
        public List<ListBean> custList;

        @Override
        public List<ListBean> getList() {
            return custList;
        }

        public static class ListBean implements IMyPerformanceItemFetcher {

            public String prodQty;
            public String custName;
            public String prodAmount;

            /**
             * The customer name serves as the row label, where the other breakdown uses the
             * product name.
             */
            @Override
            public String getName() {
                return custName;
            }

            /**
             * Display1 is the amount and Display2 the quantity, the same order as the product
             * breakdown.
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
             * Returns the row itself, so callers reach custName and the other fields without a
             * cast.
             */
            @Override
            public ListBean getOriginalObject() {
                return this;
            }
        }
    }
}
