/*
 * Opens the /activity/NewMemberList route through routeToPage and passes no config here.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.items

import com.welrevan.wyt.aaakotlin.tools.routeToPage

object HomeNewManagerSaleTargetViewMemberRoute: () -> Unit {
    override fun invoke() {
        routeToPage("/activity/NewMemberList")
    }
}
