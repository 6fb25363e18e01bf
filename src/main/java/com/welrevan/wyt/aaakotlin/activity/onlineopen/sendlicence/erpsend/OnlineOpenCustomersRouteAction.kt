/*
 * Routes to the OnlineOpenCustomers page and passes this screen's route under the key from.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.sendlicence.erpsend

import com.welrevan.wyt.aaakotlin.tools.routeToPage

internal object OnlineOpenCustomersRouteAction : () -> Unit {
    override fun invoke() {
        routeToPage("/activity/OnlineOpenCustomers") {
            withString("from", "/activity/LicenceErpSend")
        }
    }
}
