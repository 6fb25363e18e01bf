/*
 * Reply to an account check: phone number, success flag and message.
 */
package com.welrevan.wyt.cgi.data;

public class CheckAccountResult extends ResponseBaseResult<CheckAccountResult.DataBean> {

    public static class DataBean {

        public String phoneNo;
        public boolean success;
        public String message;
    }
}
