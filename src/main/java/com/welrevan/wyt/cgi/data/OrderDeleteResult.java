/*
 * Models the reply to deleting an order. DataBean adds a message string to ResponseBaseContent.
 */
package com.welrevan.wyt.cgi.data;

public class OrderDeleteResult extends ResponseBaseResult<OrderDeleteResult.DataBean> {
    public static class DataBean extends ResponseBaseContent {
        public String message;
    }
}
