/*
 * Models a paged list of customer clues, each one a type code with a display name, a count and a
 * unit.
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

public class CustClueResult extends ResponseBaseResult<CustClueResult.DataBean> {

    public static class DataBean extends ResponseBasePage {
        public boolean success;
        public String message;
        public String updateTime;
        public List<CustClueBean> custClueList;
    }

    public static class CustClueBean {
        /**
         * custClueType holds one of these five values; 5, CUSTCLUE_ARRIVAL_NO_ORDER, does not
         * appear in the field's own comment.
         */
        public static final int CUSTCLUE_UNORDER = 1;
        public static final int CUSTCLUE_OVERTIME = 2;
        public static final int CUSTCLUE_STOCKOUT = 3;
        public static final int CUSTCLUE_BROWSE = 4;
        public static final int CUSTCLUE_ARRIVAL_NO_ORDER = 5;
        //客户线索类型 1客户未动单  2客户超时 3 缺货 4 浏览
        public int custClueType;
        //线索名称
        public String custClueName;
        //数量
        public int custNum;
        //单位
        public String unit;
    }
}
