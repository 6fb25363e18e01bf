/*
 * Response with one product's monthly totals, overall and per city.
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

/**
 * 业务员单一产品同比数据
 */
public class SummaryMerResult extends ResponseBaseResult<SummaryMerResult.DataBean> {
    public static class DataBean {
        public List<OneMerchandiseSummarylistBean> oneMerchandiseSummarylist;
        public List<OneMerchandisecitySummaryListBean> oneMerchandisecitySummaryList;

        public static class OneMerchandiseSummarylistBean {
            public String month;
            public int totalQuantity;
            public double totalPrice;
        }

        public static class OneMerchandisecitySummaryListBean {
            public String month;
            public int totalQuantity;
            /**
             * The city total price is an int, while the overall total price above is a double.
             */
            public int totalPrice;
            public String cityName;
            public String cityCode;
        }
    }
}
