/*
 * Models the detail reply for one member registration. DataBean wraps a message, a success flag
 * and a SupUserRegisterDetail whose fields are a subset of NewMemberAuditResult's detail; unlike
 * that one, it is not Serializable and has no branch list.
 */
package com.welrevan.wyt.cgi.data;

public class NewMemberDetailResult extends ResponseBaseResult<NewMemberDetailResult.DataBean> {
    public static class DataBean {
        public String message;
        public boolean success;
        public SupUserRegisterDetail supUserRegisterDetail;
    }

    public static class SupUserRegisterDetail {

        public String auditUserName;
        public int auditState;
        public String createAt;
        public String fromSupUserName;
        public String refuseReason;
        public String registrantName;
        public String registrantPhone;
        public String remark;
        public String supplierId;
        public String supplierName;
        public String supUserRegistApplyId;
    }


}
