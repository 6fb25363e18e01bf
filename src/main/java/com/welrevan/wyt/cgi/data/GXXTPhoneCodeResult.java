/*
 * Carries a success flag, a message and an integer auditStatus that defaults to 0.
 */
package com.welrevan.wyt.cgi.data;

public class GXXTPhoneCodeResult extends ResponseBaseResult<GXXTPhoneCodeResult.DataBean> {


    public static class DataBean {
        public boolean success;
        public int auditStatus;
        public String message;
    }
}
