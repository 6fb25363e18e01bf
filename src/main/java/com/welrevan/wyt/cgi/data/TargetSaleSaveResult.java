/*
 * Sales target save response carrying only a message.
 */
package com.welrevan.wyt.cgi.data;

public class TargetSaleSaveResult extends ResponseBaseResult<TargetSaleSaveResult.DataBean> {

    public static class DataBean extends ResponseBaseContent {
        public String message;
    }


}
