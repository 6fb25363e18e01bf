/*
 * Wraps a single cart count in countCartNum, which is 0 by default.
 */
package com.welrevan.wyt.cgi.data;

public class GXXTCartCountResult extends ResponseBaseResult<GXXTCartCountResult.DataBean> {


    public static class DataBean {
        public int countCartNum;

    }

}
