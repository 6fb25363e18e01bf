/*
 * Models the reply to adding a member: a message, a success flag and the resulting audit state,
 * held as a string.
 */
package com.welrevan.wyt.cgi.data;

public class NewMemberAddResult extends ResponseBaseResult<NewMemberAddResult.DataBean> {
    public static class DataBean {
        public String message;
        public boolean success;
        public String auditState;
    }
}
