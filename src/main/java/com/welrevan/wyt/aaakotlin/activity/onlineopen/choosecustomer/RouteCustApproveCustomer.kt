/*
 * Route-setup callback that attaches only the licence model, as the "customer" parcelable extra,
 * to the given Postcard, with no review type.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.choosecustomer

import com.alibaba.android.arouter.facade.Postcard
import com.welrevan.wyt.aaakotlin.data.CustomerLicenceModel

class RouteCustApproveCustomer(
    private val model: CustomerLicenceModel,
) : (Postcard) -> Unit {
    override fun invoke(routeToPage: Postcard) {
        routeToPage.withParcelable("customer", model)
    }
}
