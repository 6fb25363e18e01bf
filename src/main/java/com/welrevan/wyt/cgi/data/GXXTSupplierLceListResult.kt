/*
 * Wraps a nullable license list that reuses the LicenseBean type from CustMapLicenseResult.
 */
package com.welrevan.wyt.cgi.data

class GXXTSupplierLceListResult : ResponseBaseResult<GXXTSupplierLceListResult.DataBean>() {
    class DataBean(
        var licenseList: List<CustMapLicenseResult.LicenseBean>?
    ) : ResponseBasePage()
}
