/*
 * Request body for submitting a work report. It holds the report and template ids, the submit
 * date, a check flag, the detail values typed as WorkSummaryWholeResult.SubmitType, and the chosen
 * users.
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

public class WorkSummarySubmitObject {

    /**
     * supWorkReportId :
     * isCheckUser : true
     * userList : [{"supUserId":"5e43d84ac3d34ad89095f8cc1fc9b100"}]
     */
    public String supWorkReportId;
    public boolean isCheckUser;
    public String supWorkTemplateId;
    public String dailySubmitDate;
    public List<WorkSummaryWholeResult.SubmitType> workReportDetailVoList;
    /**
     * Each user entry carries both an id and a name, though the sketch above shows only supUserId.
     */
    public List<WorkSummarySubmitUser> userList;

    public static class WorkSummarySubmitUser {

        /**
         * supUserId : 5e43d84ac3d34ad89095f8cc1fc9b100
         */
        public String supUserId;
        public String userName;

        /**
         * This is the only constructor, so every entry starts with the id and the name exactly as
         * passed.
         */
        public WorkSummarySubmitUser(String supUserId, String userName) {
            this.supUserId = supUserId;
            this.userName = userName;

        }
    }
}
