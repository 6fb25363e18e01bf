/*
 * Product sales summary response with three lists: current against previous month, monthly totals,
 * and city totals.
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

public class SummaryVarietyResult extends ResponseBaseResult<SummaryVarietyResult.DataBean> {
    public static class DataBean {

            public List<CurrentAndPrevMonthListBean> currentAndPrevMonthList;

            public List<MonthSummaryListBean> monthSummaryList;

            public List<CitySummaryListBean> citySummaryList;

        /**
         * One product's figures for the current month against the previous month, with its packing
         * details.
         */
        public static class CurrentAndPrevMonthListBean {
            /**
             * Current-month totals are ints, while the previous-month price and the overall price
             * are doubles.
             */
            public int currentMonthTotalPrice;
            public int currentMonthTotalQuantity;
            public String merchandiseName;
            public String merchandiseSpec;
            public String merchandiseUnit;
            public int merchandiseId;
            public String orgMerchandiseCode;
            public int middlingPacking;
            public int packingNumber;
            public String manufacturer;
            public double prevMonthTotalPrice;
            public int prevMonthTotalQuantity;
            public double totalPrice;
            public int totalQuantity;
        }

        public static class MonthSummaryListBean {
            public String month;
            public int totalQuantity;
            public double totalPrice;
        }

        /**
         * City totals use an int price, like the city list in SummaryMerResult.
         */
        public static class CitySummaryListBean {
            public String month;
            public String cityCode;
            public String cityName;
            public int totalQuantity;
            public int totalPrice;
        }
    }
}
