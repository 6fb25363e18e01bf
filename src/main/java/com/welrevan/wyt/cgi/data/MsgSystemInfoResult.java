/*
 * Models a paged list of system messages; isRead is an int flag rather than a boolean, and msgTime
 * is a string.
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

public class MsgSystemInfoResult extends ResponseBaseResult<MsgSystemInfoResult.DataBean> {

    public static class DataBean extends ResponseBasePage {
        public List<SystemInfoBean> systemInfoList;

        public static class SystemInfoBean {

            public String msgContent;
            public String msgTime;
            public String msgTitle;
            public int isRead;
        }
    }
}
