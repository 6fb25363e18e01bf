/*
 * Holds a paged list of past suppliers for a product, each with its last buy price and date stored
 * as text. The merchandise detail result reuses HistorySupplierBean.
 */
package com.welrevan.wyt.cgi.data;

import java.io.Serializable;
import java.util.List;

public class GXXTHistorySupplierResult extends ResponseBaseResult<GXXTHistorySupplierResult.DataBean>{


    public static class DataBean extends ResponseBasePage{

        public boolean success;
        public String message;

        public List<HistorySupplierBean> merchandiseHistorySupplierList;

    }


    public static class HistorySupplierBean implements Serializable{
        public String supplier;
        public String lastBuyPrice;
        public String lastBuyDate;
        public String branchId;
        public String supplierBm;

        public int total;
    }
}
