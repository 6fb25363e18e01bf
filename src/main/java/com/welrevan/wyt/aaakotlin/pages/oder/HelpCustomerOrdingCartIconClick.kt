/*
 * Opens the cart detail page when the cart icon is tapped, using a params object that adds the
 * current customer and branch ids to the route.
 */
package com.welrevan.wyt.aaakotlin.pages.oder

import com.welrevan.wyt.aaakotlin.tools.routeToPage

internal class HelpCustomerOrdingCartIconClick(
    private val vm: HelpCustomerOrdingViewModel
) : () -> Unit {
    override fun invoke() {
        routeToPage(
            page = "/activity/CartDetail",
            config = HelpCustomerOrdingCartIconRouteParams(vm)
        )
    }
}
