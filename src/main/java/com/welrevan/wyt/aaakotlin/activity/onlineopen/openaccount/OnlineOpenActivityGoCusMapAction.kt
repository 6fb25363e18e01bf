/*
 * Opens the map position search page with getaddr set to true. Type 1 always opens it. Any other
 * type opens it only when a cached location exists, and otherwise does nothing.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.openaccount

import com.welrevan.wyt.aaakotlin.tools.routeToPage
import com.welrevan.wyt.utils.LocationUtils

internal object OnlineOpenActivityGoCusMapAction : (Int) -> Unit {
    override fun invoke(type: Int) {
        if (type == 1) {
            routeToPage("/activity/mapSearchPosition") {
                withBoolean("getaddr", true)
            }
        } else {
            if (LocationUtils.getInstance().locationCache != null) {
                routeToPage("/activity/mapSearchPosition") {
                    withBoolean("getaddr", true)
                }
            }
        }
    }
}
