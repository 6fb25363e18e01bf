/*
 * Models one page of member registration requests. DataBean extends ResponseBasePage and holds
 * supUserRegisterList, where each SupUserRegister carries the applicant, the supplier, a creation
 * time, an int auditState and supUserRegistApplyId.
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

public class NewMemberListResult extends ResponseBaseResult<NewMemberListResult.DataBean> {

    public static class DataBean extends ResponseBasePage {

        public String message;
        public boolean success;
        public List<SupUserRegister> supUserRegisterList;


    }

    public static class SupUserRegister {

        public int auditState;
        public String createAt;
        public String fromSupUserName;
        public String registrantName;
        public String registrantPhone;
        public String supUserRegistApplyId;
        public String supplierId;
        public String supplierName;
    }

}
