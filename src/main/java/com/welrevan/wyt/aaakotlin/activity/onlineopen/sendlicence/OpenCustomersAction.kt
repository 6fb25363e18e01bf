/*
 * Opens the online customers page and passes a "from" value naming the licence send page.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.sendlicence

import com.welrevan.wyt.aaakotlin.tools.routeToPage

internal object OpenCustomersAction: () -> Unit {

    override fun invoke() {
        routeToPage("/activity/OnlineOpenCustomers") {
            withString("from", "/activity/LicenceSend")
        }
    }
}
