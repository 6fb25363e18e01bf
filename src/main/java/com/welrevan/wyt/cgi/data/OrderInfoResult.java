/*
 * Wraps a paged order-list response holding the order count, the total price and a list of
 * OrderModel entries.
 */
package com.welrevan.wyt.cgi.data;

import com.welrevan.wyt.aaakotlin.data.OrderModel;

import java.math.BigDecimal;
import java.util.List;

public class OrderInfoResult extends ResponseBaseResult<OrderInfoResult.DataBean> {

    public static class DataBean extends ResponseBasePage {

        public int count;
        public List<OrderModel> orderList;
        public BigDecimal totalPrice;

        @Override
        public String toString() {
            // Prints count, totalPrice and the list, which is rendered through the list's own
            // toString.
            return "Top100ListBean{" +
                    "count=" + count +
                    ", totalPrice=" + totalPrice +
                    ", orderList=" + orderList +
                    '}';
        }
    }
}
