/*
 * Fills the passed Postcard in place with the licence model as the "customer" parcelable and the
 * activity's licenceReviewType name under "licenceReviewType", null when that type is unset.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.choosecustomer

import com.alibaba.android.arouter.facade.Postcard
import com.welrevan.wyt.aaakotlin.data.CustomerLicenceModel

class LicenceReviewRouteA(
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
