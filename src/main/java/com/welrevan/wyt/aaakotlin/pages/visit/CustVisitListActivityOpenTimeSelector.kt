/*
 * Opens the time selector page and adds this visit page's route to the postcard through
 * CustVisitListActivityTimeSelectorRouteConfig.
 */
package com.welrevan.wyt.aaakotlin.pages.visit

import com.welrevan.wyt.aaakotlin.tools.routeToPage

object CustVisitListActivityOpenTimeSelector: () -> Unit {
    override fun invoke() {
        routeToPage("/activity/CustomTimeSelectorActivity") {
            CustVisitListActivityTimeSelectorRouteConfig(this)
        }
    }
}
