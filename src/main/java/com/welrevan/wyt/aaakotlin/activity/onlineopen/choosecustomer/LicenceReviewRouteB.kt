/*
 * Mutates the given Postcard: the licence model goes in as the "customer" parcelable, and the
 * activity's licenceReviewType name, or null if absent, goes in as "licenceReviewType".
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.choosecustomer

import com.alibaba.android.arouter.facade.Postcard
import com.welrevan.wyt.aaakotlin.data.CustomerLicenceModel

class LicenceReviewRouteB(
    private val model: CustomerLicenceModel,
    private val activity: OnlineOpenCustomersActivity,
) : (Postcard) -> Unit {

    override fun invoke(routeToPage: Postcard) {
        routeToPage
            .withParcelable("customer", model)
            .withString(
                "licenceReviewType",
                activity.licenceReviewType?.name
            )
    }
}
