/*
 * Holds the unread visit message summary, made up of an unread count, content text and its time,
 * and a message text with a success flag inside the payload.
 */
package com.welrevan.wyt.cgi.data;

public class VisitMsgUnreadResult extends ResponseBaseResult<VisitMsgUnreadResult.DataBean> {

    public static class DataBean {

        /**
         * unreadCount : 4
         * contentTime : 2018-03-20 14:34:57
         * content : test测试文本
         * message :
         * success : true
         */

        public int unreadCount;
        public String contentTime;
        public String content;
        public String message;
        public boolean success;

    }
}
