/*
 * Paged response of sales results per person in the structure, with the count and total price.
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

/**
 * 业务员组织架构同比数据
 */
public class SummarySalesResult extends ResponseBaseResult<SummarySalesResult.DataBean> {
    public static class DataBean extends ResponseBasePage {

        public int totalNum;
        public String totalPrice;

        public List<SalesSummaryListBean> salesSummaryList;

    }

    /**
     * A top-level nested class, not inside DataBean; its counts, coverage rate and sales amount
     * are all strings.
     */
    public static class SalesSummaryListBean {

        public String actualCustCount;
        public String myAllCustCount;
        public String structureName;
        public String coverageRate;
        public String linkMan;
        public String supUserId;
        public String salesAmount;

    }
}
