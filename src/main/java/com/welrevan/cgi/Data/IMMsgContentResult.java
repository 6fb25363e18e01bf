package com.welrevan.cgi.Data;

/**
 * The decoded content of a main-channel comet message: a conversation's last message and its unread count.
 */
public class IMMsgContentResult {
    private String type;
    private DataBean data;

    public String getType() {
        return type;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private IMMsgContentListResult.MsgBean last_msg;
        private String unread;

        public IMMsgContentListResult.MsgBean getLast_msg() {
            return last_msg;
        }

        public String getUnread() {
            return unread;
        }
    }
}
