/*
 * Returns one page of supplier accounts as AccountObject entries, with totalSize and an
 * isCanGoNext flag.
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

public class GXXTSupplierSearchResult extends ResponseBaseResult<GXXTSupplierSearchResult.DataBean> {


    public static class DataBean {
        public boolean success;
        public String message;
        public int totalSize;
        public boolean isCanGoNext;
        public List<GXXTAccountListResult.AccountObject> supplierAccountList;
    }
}
