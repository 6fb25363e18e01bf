/*
 * Models the per-node rows of a department daily-report summary: the DataBean carries a message, a
 * success flag and a list of ListBean rows. Each row holds on-time, overdue and unsubmitted counts
 * as strings, with its node id and description. Rows report item type 3, so a multi-type adapter
 * lays them out apart from the header.
 */
package com.welrevan.wyt.cgi.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class DeptDailyReportInfoListResult extends ResponseBaseResult<DeptDailyReportInfoListResult.DataBean> {


    /**
     * responseCode : 200
     * data : {"message":"","workReportDetailList":[{"nodeDes":"销售代表","onTimeSubCount":"1","unSubCount":"1","overTimeSubCount":"1"},{"nodeDes":"渠道经理","onTimeSubCount":"1","unSubCount":"1","overTimeSubCount":"1"},{"nodeDes":"大区经理","onTimeSubCount":"1","unSubCount":"1","overTimeSubCount":"1"}],"success":true}
     */


    public static class DataBean extends ResponseBasePage {
        /**
         * message :
         * workReportDetailList : [{"nodeDes":"销售代表","onTimeSubCount":"1","unSubCount":"1","overTimeSubCount":"1"},{"nodeDes":"渠道经理","onTimeSubCount":"1","unSubCount":"1","overTimeSubCount":"1"},{"nodeDes":"大区经理","onTimeSubCount":"1","unSubCount":"1","overTimeSubCount":"1"}]
         * success : true
         */


        public String message;
        public boolean success;
        public List<ListBean> workReportDetailList;

        public static class ListBean implements MultiItemEntity {
            /**
             * nodeDes : 销售代表
             * onTimeSubCount : 1
             * unSubCount : 1
             * overTimeSubCount : 1
             */
            public String nodeId;
            public String nodeType; // 0 未操作人员,  1 人员主页面,   2 人员提交页面
            /**
             * Absent from the sample payload; Note.getListBean in the header result sets it when
             * it builds a row.
             */
            public boolean isFirstNode;
            public String nodeDes;
            public String onTimeSubCount;
            public String unSubCount;
            public String overTimeSubCount;
            public int employeeType; // 根据员工是否开启日报控制uni框是否显示，为0表示未开启日报，为1开启日报未提交，为2为开启并且提交代表不显示

            @Override
            public int getItemType() {
                // Type 3 separates these rows from the header's WorkReportData, which reports 1.
                return 3;
            }
        }
    }
}
