/*
 * Wraps a nullable supplier list whose entries reuse the AccountObject type from
 * GXXTAccountListResult.
 */
package com.welrevan.wyt.cgi.data

class GXXTSupplierListResult : ResponseBaseResult<GXXTSupplierListResult.DataBean>() {

    class DataBean(
        var supplierList: List<GXXTAccountListResult.AccountObject>?
    ) : ResponseBasePage()
}
