package com.welrevan.wyt.cgi.data;

public class VerificationCodeResult extends ResponseBaseResult<VerificationCodeResult.DataBean> {

    /**
     * Adds no fields, so only what LogicalResponseBasePage inherits is read.
     */
    public static class DataBean extends LogicalResponseBasePage {
    }
}
