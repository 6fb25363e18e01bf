/*
 * Models message counts by category; as ints, each count reads 0 until it is set.
 */
package com.welrevan.wyt.cgi.data;

public class MsgCountResult extends ResponseBaseResult<MsgCountResult.DataBean> {

    public static class DataBean {

        public int orderAuditingCount;
        public int orderTypeCount;
        public int systemMsgCount;
        public int merArrivalCount;
    }
}
