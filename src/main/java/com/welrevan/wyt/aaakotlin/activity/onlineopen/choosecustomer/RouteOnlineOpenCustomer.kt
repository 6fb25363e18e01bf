/*
 * Puts the open-account info model into the Postcard as the "customer" parcelable; unlike the
 * licence routes, no review type is added.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.choosecustomer

import com.alibaba.android.arouter.facade.Postcard
import com.welrevan.wyt.aaakotlin.data.CustOpenAccountInfoModel

class RouteOnlineOpenCustomer(
    private val model: CustOpenAccountInfoModel,
) : (Postcard) -> Unit {
    override fun invoke(routeToPage: Postcard) {
        routeToPage.withParcelable("customer", model)
    }
}
