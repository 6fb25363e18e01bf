/*
 * Response whose payload holds only an applyCode string on top of ResponseBaseContent.
 */
package com.welrevan.wyt.cgi.data;

public class AccountSubmitResult extends ResponseBaseResult<AccountSubmitResult.DataBean> {

    public static class DataBean extends ResponseBaseContent {
        public String applyCode;
    }
}
