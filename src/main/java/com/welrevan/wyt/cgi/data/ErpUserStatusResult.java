/*
 * Holds an ERP account status reply: the linked branch and user identity, a boolean state with a
 * message, and an inner-account flag.
 */
package com.welrevan.wyt.cgi.data;

public class ErpUserStatusResult  extends ResponseBaseResult<ErpUserStatusResult.DataBean>{

    public static class DataBean {

        public String erpUserBranchId;
        public String erpUserBranchName;
        public String erpUserId;
        public String erpUserLoginName;
        public String erpUserMsg;
        public boolean erpUserState;
        public int innerAccountFlag;
    }
}
