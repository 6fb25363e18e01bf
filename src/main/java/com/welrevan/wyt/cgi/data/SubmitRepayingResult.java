/*
 * Repayment submit response with a message and the share object to show afterward.
 */
package com.welrevan.wyt.cgi.data;

public class SubmitRepayingResult extends ResponseBaseResult<SubmitRepayingResult.DataBean> {


    public static class DataBean extends ResponseBaseContent {
        public String message;

        public OrderProduceResult.ShareObject shareObject;
    }

}
