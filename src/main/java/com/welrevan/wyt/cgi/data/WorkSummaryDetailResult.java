/*
 * Models a work report detail. DataBean holds a visit customer count, a contact phone, a user
 * name, a structure name, a check flag and one WorkReportVo. WorkReportVo carries the report ids,
 * dates, status ints, chosen users, detail rows, and smile and comment lists shared with
 * DynamicListResult. Each WorkReportDetail is one template field and its value. All three classes
 * implement Serializable, so Java serialization works only if every object they reference is
 * serializable too.
 */
package com.welrevan.wyt.cgi.data;

import java.io.Serializable;
import java.util.List;

public class WorkSummaryDetailResult extends ResponseBaseResult<WorkSummaryDetailResult.DataBean> {
    public static class DataBean implements Serializable {

        public int visitCustCount;
        public String linkPhone;
        public String userName;
        public WorkReportVo workReportVo;
        public String structureName;
        /**
         * checkFlag is a bare int, and this file gives no named values for it.
         */
        public int checkFlag;
    }

    public static class WorkReportVo implements Serializable {
        /**
         * This structureName is a separate field from the one on DataBean, and the two are not
         * kept in step.
         */
        public String structureName;
        public String linkMan;
        public String updateAt;
        public String supWorkTemplateId;
        public String dailySubmitDate;
        public String createAt;
        public String dailySubmitDateStr;
        public String supUserId;
        public String supWorkReportId;
        public boolean isMySmile;
        public String userPic;
        /**
         * leaderType and dailyStatus are ints with no named values here.
         */
        public int leaderType;
        public int dailyStatus;
        public List<StructureUserSearchListResult.StructureUserBean> userList;
        public List<WorkReportDetail> workReportDetailVoList;
        public List<DynamicListResult.SmileListBean> smileList;
        public List<DynamicListResult.CommentListBean> commentList;
    }

    public static class WorkReportDetail implements Serializable {
        /**
         * detailType :
         * detailName :
         * detailValue :
         * supWorkTemplateDetailId :
         * supWorkreportId :
         * supWorkReportDetailId :
         */

        public String detailType;
        public String detailName;
        public String detailValue;
        public String supWorkTemplateDetailId;
        public String supWorkreportId;
        public String supWorkReportDetailId;
        /**
         * picUrls is a single String, not a list, and isRequired defaults to false when absent.
         */
        public String picUrls;
        public boolean isRequired;
    }
}
