/*
 * Opens the order-state picker page, handing over the view model's current orderStates string as
 * an extra.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.team

import com.welrevan.wyt.aaakotlin.tools.routeToPage

class OrderStatePickAction(private val vm: SearchTeamOrderViewModel) : () -> Unit {
    override fun invoke() {
        routeToPage("/activity/orderStatePick") {
            withString("orderStates", vm.orderStates)
        }
    }
}
