/*
 * Response giving one product's monthly summary per area, with the same fields as the area
 * summary.
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

public class SummaryMerAreaResult extends ResponseBaseResult<SummaryMerAreaResult.DataBean> {
    public static class DataBean {
        public List<OneMerOneAreaySummaryListBean> oneMerOneAreaySummaryList;

        public static class OneMerOneAreaySummaryListBean {
            public String month;
            public int totalQuantity;
            public String cantonName;
            public double totalPrice;
        }
    }
}
