/*
 * Models the reply to an order audit action. DataBean carries validityIn and isHaveAudited.
 * validityIn is a boxed Boolean, so it may be null and must be checked before unboxing.
 */
package com.welrevan.wyt.cgi.data;

public class OrderAuditOpResult extends ResponseBaseResult<OrderAuditOpResult.DataBean> {
    public String message;

    public static class DataBean extends LogicalResponseBasePage {

        /**
         * validityIn : true
         * isHaveAudited : 1
         */

        public Boolean validityIn;
        public String isHaveAudited;
    }
}
