/*
 * Describes a paged list of visit messages. DataBean adds a message text, a success flag and
 * msgList to the ResponseBasePage fields. Each VisitMsgBean is one message with sender details,
 * content, creation time, msgType, an optional picture, bizType, and visitId or workId for the
 * linked record.
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

public class VisitMsgListResult extends ResponseBaseResult<VisitMsgListResult.DataBean> {

    public static class DataBean extends ResponseBasePage {

        /**
         * message :
         * success : true
         * msgList : [{"fromUserName":"","fromUserDept":"","fromUserPic":"","content":"","createAt":"","msgType":1,"picUrl":""}]
         */

        public String message;
        public boolean success;
        public List<VisitMsgBean> msgList;

    }

    public static class VisitMsgBean {

        /**
         * These are the named values for bizType. Any other number matches neither constant.
         */
        public static final int BIZTYPE_VISIT = 1;
        public static final int BIZTYPE_WORK = 2;

        /**
         * fromUserName :
         * fromUserDept :
         * fromUserPic :
         * content : d2k2kd2k
         * createAt : 2018-03-05 14:15:59
         * msgType : 1
         * picUrl :
         * bizType
         * visitId : 1234
         * workId : 2345
         */

        public String fromUserName;
        public String fromUserDept;
        public String fromUserPic;
        public String fromSupUserId;
        public String content;
        public String createAt;
        /**
         * msgType is a bare int with no named values here, unlike bizType.
         */
        public int msgType;
        public String picUrl;
        public int bizType;
        public String visitId;
        public String workId;
        public String firstDoc;
        public String secondDoc;
    }
}
