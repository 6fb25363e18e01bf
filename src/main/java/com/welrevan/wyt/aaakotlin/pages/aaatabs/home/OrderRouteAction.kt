/*
 * Routes to the summary search page when orderStatusIdentifier is IdentifierType.团队, and otherwise
 * to the order state page, with no extras.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

import com.welrevan.wyt.aaakotlin.tools.routeToPage

class OrderRouteAction(
    private val vm: HomeViewModel
) : () -> Unit {
    override fun invoke() {
        if (vm.orderStatusIdentifier == IdentifierType.团队) {
            routeToPage("/activity/SearchOrderSummary")
        } else {
            routeToPage("/activity/orderState")
        }
    }
}
