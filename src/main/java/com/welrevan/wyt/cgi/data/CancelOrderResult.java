/*
 * Reply to cancelling an order: success flag and message.
 */
package com.welrevan.wyt.cgi.data;

public class CancelOrderResult extends ResponseBaseResult<CancelOrderResult.DataBean> {


    public static class DataBean {

        public boolean success;
        public String message;
    }
}
