/*
 * Opens /activity/SearchOrderSummary, passing HomeManagerSaleTargetViewDateTypeRoute as config,
 * which sets dateType to the String "1".
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.items

import com.welrevan.wyt.aaakotlin.tools.routeToPage

object HomeManagerSaleTargetViewSearchOrderRoute: () -> Unit {
    override fun invoke() {
        routeToPage("/activity/SearchOrderSummary", config = HomeManagerSaleTargetViewDateTypeRoute)
    }
}
