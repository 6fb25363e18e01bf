/*
 * Holds a paged list of batch entries, each with lotno, expirydate, invbalqty and branchId as
 * text. The success and message fields sit beside the page fields.
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

public class GXXTMerchandiseBatchNoResult extends ResponseBaseResult<GXXTMerchandiseBatchNoResult.DataBean> {


    public static class DataBean extends ResponseBasePage {

        public boolean success;
        public String message;

        public List<MerchandiseBatchNoBean> merchandiseHistorySupplierList;

    }


    public static class MerchandiseBatchNoBean {
        public String lotno;
        public String expirydate;
        public String invbalqty;
        public String branchId;


    }
}
