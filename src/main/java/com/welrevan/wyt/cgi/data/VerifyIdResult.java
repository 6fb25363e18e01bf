/*
 * Returns a verification record id together with its audit status as an int code.
 */
package com.welrevan.wyt.cgi.data;

public class VerifyIdResult extends ResponseBaseResult<VerifyIdResult.DataBean> {
    public static class DataBean extends LogicalResponseBasePage {
        public String verifyId;
        public int auditStatus;   //审核状态：新建 = 0，审核中 = 1，终审完成 = 2
    }
}
