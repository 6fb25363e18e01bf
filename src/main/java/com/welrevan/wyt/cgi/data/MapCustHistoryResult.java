/*
 * Holds one page of a customer's purchase history from the server: the supplier's name, a total
 * count, the four month labels and the product rows. Each SaleListBean row reports its type
 * through getItemType. This lets a multi-type list adapter from the com.chad adapter library lay
 * out two kinds of row: a header row built from monthList, and product rows that carry one value
 * per month. Paging fields come from ResponseBasePage.
 */
package com.welrevan.wyt.cgi.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * A customer's purchases by product over the last four months, one page at a time.
 */
public class MapCustHistoryResult extends ResponseBaseResult<MapCustHistoryResult.DataBean> {

    public static class DataBean extends ResponseBasePage {
        public String supplierName;
        public String totalCount;
        /** The four months, oldest first, such as "1", "2", "3", "4". */
        public List<String> monthList;
        /**
         * Product rows. A header row can be made with the two-argument SaleListBean constructor
         * from monthList and put before them.
         */
        public List<SaleListBean> salesList;

        public String getSupplierName() {
            return supplierName;
        }

        public String getTotalCount() {
            return totalCount;
        }

        /** A row of the history: type 1 is the months' header, 0 a product. */
        public static class SaleListBean implements MultiItemEntity {
            private int type;
            private List<String> monthList;
            private String firstMonth;
            private String twoMonth;
            private String threeMonth;
            private String fourMonth;
            private String manufacturer;
            private String prodName;
            private String prodSpec;

            public SaleListBean() {
            }

            /**
             * Header row: only type and the month labels are set, and every product field stays
             * null.
             */
            public SaleListBean(int type, List<String> monthList) {
                this.type = type;
                this.monthList = monthList;
            }

            /**
             * Product row. The month arguments come in the order three, two, first, four, not in
             * field order. For example, new SaleListBean(0, m3, m2, m1, m4, ...) puts m1 in
             * firstMonth. monthList stays null.
             */
            public SaleListBean(int type, String threeMonth, String twoMonth, String firstMonth, String fourMonth,
                                String manufacturer, String prodName, String prodSpec) {
                this.type = type;
                this.threeMonth = threeMonth;
                this.twoMonth = twoMonth;
                this.firstMonth = firstMonth;
                this.fourMonth = fourMonth;
                this.manufacturer = manufacturer;
                this.prodName = prodName;
                this.prodSpec = prodSpec;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            @Override
            public int getItemType() {
                return type;
            }

            public List<String> getMonthList() {
                return monthList;
            }

            public String getFirstMonth() {
                return firstMonth;
            }

            public String getTwoMonth() {
                return twoMonth;
            }

            public String getThreeMonth() {
                return threeMonth;
            }

            public String getFourMonth() {
                return fourMonth;
            }

            public String getManufacturer() {
                return manufacturer;
            }

            public String getProdName() {
                return prodName;
            }

            public String getProdSpec() {
                return prodSpec;
            }
        }
    }
}
