/*
 * Wraps one AccountObject, which the only constructor stores in supplierBean.
 */
package com.welrevan.wyt.event;

import com.welrevan.wyt.cgi.data.GXXTAccountListResult;

public class GXXTSupplierSelEvent {

    public GXXTAccountListResult.AccountObject supplierBean;

    public GXXTSupplierSelEvent(GXXTAccountListResult.AccountObject supplierListBean) {
        this.supplierBean = supplierListBean;
    }
}
