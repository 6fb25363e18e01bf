/*
 * Opens the map search page with getaddr set to true, with the path chosen by an Int flag.
 */
package com.welrevan.wyt.aaakotlin.pages.weekplan.search

import com.welrevan.wyt.aaakotlin.tools.routeToPage
import com.welrevan.wyt.utils.LocationUtils

internal object CusMapRouter : (Int) -> Unit {
    override fun invoke(it: Int) {
        // A flag of 1 opens the page unconditionally; any other value, such as 0, goes to the
        // cache check and does nothing while locationCache is null.
        if (it == 1) {
            routeToPage("/activity/mapSearchPosition") {
                withBoolean("getaddr", true)
            }
        } else {
            // only open the map once a cached location exists
            LocationUtils.getInstance().locationCache?.let {
                routeToPage("/activity/mapSearchPosition") {
                    withBoolean("getaddr", true)
                }
            }
        }
    }
}
