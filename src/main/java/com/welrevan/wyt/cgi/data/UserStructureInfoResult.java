/*
 * Describes the user's organisational structure: code, name, user count, employee type and whether
 * it belongs to the upper network group.
 */
package com.welrevan.wyt.cgi.data;

public class UserStructureInfoResult extends ResponseBaseResult<UserStructureInfoResult.DataBean> {

    public static class DataBean {

        public boolean success;
        public boolean isSupGroup;//true：一网，false：二网
        public String structureCode;
        public String structureName;
        public String structureUserNum;
        public int employeeType;
        public String message;
    }
}
