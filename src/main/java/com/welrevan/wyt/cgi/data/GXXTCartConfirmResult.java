/*
 * Carries the result of confirming a cart as a list of OrderState entries, each holding only an
 * order code.
 */
package com.welrevan.wyt.cgi.data;

import java.io.Serializable;
import java.util.List;

public class GXXTCartConfirmResult extends ResponseBaseResult<GXXTCartConfirmResult.DataBean> {

    public static class OrderState implements Serializable {
        public String orderCode;
    }

    public static class DataBean extends ResponseBaseContent {
        public List<OrderState> list;
    }
}
