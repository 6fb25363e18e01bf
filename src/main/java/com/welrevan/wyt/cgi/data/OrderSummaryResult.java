/*
 * Wraps a paged sales-order summary holding the total count, the total price as a string and the
 * list of order rows.
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

public class OrderSummaryResult extends ResponseBaseResult<OrderSummaryResult.DataBean> {

    public static class DataBean extends ResponseBasePage {

        public int totalNum;
        public String totalPrice;
        public List<SalesOrderMainListBean> salesOrderMainList;

    }
    public static class SalesOrderMainListBean {

        public String branchName;
        public String orderTotalPrice;
        public String receiverAddress;
        public String createTimeStr;
        /**
         * Boxed Boolean that may be null; unboxing it directly throws NullPointerException, so
         * compare it with Boolean.TRUE.
         */
        public Boolean isShowCancelOrderButton;
        /**
         * Integer flag rather than a boolean, so callers compare it against a number.
         */
        public int canPartCancelOrder;
        public String orderCodeSplit;
        public String branchId;
        public String specNum;
        public String custName;
        public String linkMan;
        public String orderStateStr;
        public String supUserId;
        public String supCustId;
        public String purchaseNum;
    }

}
