/*
 * Carries six integer order counters, one per order status, each starting at 0.
 */
package com.welrevan.wyt.cgi.data;

public class OrderStatusNumResult extends ResponseBaseResult<OrderStatusNumResult.DataBean> {

    public static class DataBean {

        public int orderDdshNum;
        public int orderSlzNum;
        public int orderYqxNum;
        public int orderDshNum;
        public int orderQbNum;
        public int orderYckNum;
    }
}
