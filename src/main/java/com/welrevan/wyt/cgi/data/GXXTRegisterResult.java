/*
 * Pairs a success and message reply with GXXTRegisterSubmit, a holder for password, name, phone,
 * verification code and a list of GXXTRegisterBranch entries.
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

public class GXXTRegisterResult extends ResponseBaseResult<GXXTRegisterResult.DataBean> {

    public static class DataBean {
        public boolean success;
        public String message;
    }

    public static class GXXTRegisterSubmit {

        public String pwd;
        public String name;
        public String supplierName;
        public String verificationCode;
        public String phone;
        public List<GXXTRegisterBranchResult.GXXTRegisterBranch> branchList;
    }
}
