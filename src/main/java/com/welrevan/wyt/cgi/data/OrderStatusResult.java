/*
 * Wraps the order-status response: share settings plus a list of per-order status rows.
 */
package com.welrevan.wyt.cgi.data;

import java.math.BigDecimal;
import java.util.List;

public class OrderStatusResult extends ResponseBaseResult<OrderStatusResult.DataBean> {

    public static class DataBean extends ResponseBaseContent {

        public boolean isSupportSharePay;
        public String shareUrl;
        public String shareTitle;
        public String shareContent;
        public String shareImage;

        public List<OrderMainBean> list;

        /**
         * One order's status row; unlike OrderStatusNewResult's row, totalPrice here is a
         * BigDecimal and can be used in arithmetic without parsing.
         */
        public static class OrderMainBean {
            public String orderCode;
            public String orderState;
            public String orderStateStr;
            public int orderStatus;
            public String msg;
            public int checkStatus;
            public String checkMsg;
            public BigDecimal totalPrice;
            public String isOnlinePay;
        }
    }
}
