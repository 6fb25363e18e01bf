/*
 * Per-area monthly summary response, each entry holding a month, a quantity, an area name and a
 * price total.
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

public class SummaryAreayResult extends ResponseBaseResult<SummaryAreayResult.DataBean> {
    public static class DataBean {
        public List<AreaySummaryListBean> areaySummaryList;

        public static class AreaySummaryListBean {
            public String month;
            public int totalQuantity;
            public String cantonName;
            public double totalPrice;
        }
    }
}
