/*
 * Returns a message and the id of one customer invoice profile.
 */
package com.welrevan.wyt.cgi.data;

public class InvoiceResult extends ResponseBaseResult<InvoiceResult.DataBean> {


    public static class DataBean extends ResponseBaseContent{
        public String message;
        public String custInvoiceId;
    }
}
