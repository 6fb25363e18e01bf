package com.welrevan.cgi.Data;

import java.util.List;

/**
 * The system senders (order status, arrival, system...): each one's channel and unread count.
 */
public class IMSysUserInfoResult extends IMBaseResult<List<IMSysUserInfoResult.DataBean>> {

    public static class DataBean {
        private String user_type;
        private String cname;
        private String unread;

        public String getUser_type() {
            return user_type;
        }

        public String getCname() {
            return cname;
        }

        public String getUnread() {
            return unread;
        }
    }
}
