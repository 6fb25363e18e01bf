/*
 * Models the daily work report detail response: a DataBean with logical paging fields holds
 * ItemBean reports, each carrying images and label/value pairs from LabelListBean.
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

public class DailyDetailResult extends ResponseBaseResult<DailyDetailResult.DataBean> {

    public static class DataBean extends LogicalResponseBasePage {

        public List<ItemBean> userWorkReportlist;

    }

    public static class ItemBean {

        public String createAt;
        public String workReportId;
        public String supUserId;
        public String userName;
        public String linkPhone;
        public String structureName;
        public List<String> imageList;
        /**
         * Label/value pairs are kept as a list, so they stay in the order the server sends them.
         */
        public List<LabelListBean> labelList;
        public int workReportType;
        public int leaderType;
        public int dailyStatus;   // 7表示标为已读
    }

    public static class LabelListBean {
        public String label;
        public String value;
    }
}
