/*
 * Paged response naming one supplier by id and name.
 */
package com.welrevan.wyt.cgi.data;

public class InvitationCodeResult extends ResponseBaseResult<InvitationCodeResult.DataBean> {


    public static class DataBean extends LogicalResponseBasePage {
        public String supplierId;
        public String supplierName;
    }

}
