/*
 * Paged sales order list response with an overall count and price total, plus one summary per
 * order.
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

/**
 * 业务员部分同比数据
 */
public class SummaryOrderResult extends ResponseBaseResult<SummaryOrderResult.DataBean> {
    public static class DataBean extends ResponseBasePage {

        public int totalNum;
        public double totalPrice;
        public List<SalesOrderMainListBean> salesOrderMainList;

        public static class SalesOrderMainListBean {
            public String custName;
            public String createTimeStr;

            /**
             * The user id is an int and the customer id a long, while branchId stays a string.
             */
            public int supUserId;
            public long supCustId;
            public String branchId;
            public String branchName;
            public String orderStateStr;
            public double oneOrderPrice;
            public String orderCode;
            /**
             * Quantity and species count arrive as strings.
             */
            public String purchaseNum;
            public String speciesNum;
            public String linkMan;
        }
    }
}
