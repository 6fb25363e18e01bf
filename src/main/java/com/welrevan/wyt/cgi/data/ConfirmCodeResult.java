/*
 * Reply to confirming a code, adding a message to the base content.
 */
package com.welrevan.wyt.cgi.data;

public class ConfirmCodeResult extends ResponseBaseResult<ConfirmCodeResult.DataBean> {


    public static class DataBean extends ResponseBaseContent{
        public String message;
    }
}
