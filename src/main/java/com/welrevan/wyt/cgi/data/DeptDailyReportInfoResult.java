/*
 * Combines both halves of a department daily-report summary in one response. The DataBean nests
 * the list DataBean and the header DataBean from their own result classes, beside a success flag
 * and a message.
 */
package com.welrevan.wyt.cgi.data;

public class DeptDailyReportInfoResult extends ResponseBaseResult<DeptDailyReportInfoResult.DataBean> {


    /**
     * responseCode : 200
     * data : {"deptDailyReportInfoList":{"message":"","workReportDetailList":[{"nodeDes":"销售代表","onTimeSubCount":"1","unSubCount":"1","overTimeSubCount":"1"},{"nodeDes":"渠道经理","onTimeSubCount":"1","unSubCount":"1","overTimeSubCount":"1"},{"nodeDes":"大区经理","onTimeSubCount":"1","unSubCount":"1","overTimeSubCount":"1"}],"success":true},"deptDailyReportInfoHead":{"message":"","workReportData":{"overTimeSubCount":"11","onTimeSubCount":"11","unSubCount":"22"},"success":true},"success":true,"message":""}
     */


    public static class DataBean extends ResponseBasePage {
        /**
         * deptDailyReportInfoList : {"message":"","workReportDetailList":[{"nodeDes":"销售代表","onTimeSubCount":"1","unSubCount":"1","overTimeSubCount":"1"},{"nodeDes":"渠道经理","onTimeSubCount":"1","unSubCount":"1","overTimeSubCount":"1"},{"nodeDes":"大区经理","onTimeSubCount":"1","unSubCount":"1","overTimeSubCount":"1"}],"success":true}
         * deptDailyReportInfoHead : {"message":"","workReportData":{"overTimeSubCount":"11","onTimeSubCount":"11","unSubCount":"22"},"success":true}
         * success : true
         * message :
         */

        public String message;
        public boolean success;
        /**
         * These nested beans share the shape of the data in DeptDailyReportInfoListResult and
         * DeptDailyReportInfoHeadResult, so code written for those classes can read these parts.
         */
        public DeptDailyReportInfoListResult.DataBean deptDailyReportInfoList;
        public DeptDailyReportInfoHeadResult.DataBean deptDailyReportInfoHead;
        /**
         * Absent from the sample payload, so it stays false after parsing unless the payload
         * carries it or the caller sets it.
         */
        public boolean isFirstPage;
    }
}
