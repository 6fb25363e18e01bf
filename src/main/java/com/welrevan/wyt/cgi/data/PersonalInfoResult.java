package com.welrevan.wyt.cgi.data;

public class PersonalInfoResult extends ResponseBaseResult<PersonalInfoResult.DataBean> {

    /**
     * auditOrderFlag and isEditPrice are int codes, as listed above. A field missing from the
     * response reads as 0, and for auditOrderFlag 0 is neither 1 nor 2.
     */
    public static class DataBean {

        /**
         * auditOrderFlag : 1动销2非动销
         * supplierName : 供应商名称
         * linkMan : 联系人
         * isEditPrice : 0-无互赠礼品权限 1-有互赠礼品权限
         * supUserId :
         * linkPhone : 电话
         * loginName :
         */

        public int auditOrderFlag;
        public String supplierName;
        public String linkMan;
        public int isEditPrice;
        public int supUserId;
        public String linkPhone;
        public String loginName;
    }
}
