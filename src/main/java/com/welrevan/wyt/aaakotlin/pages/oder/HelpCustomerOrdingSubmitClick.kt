/*
 * Handles the submit action by opening the same cart detail page as the cart icon, with the
 * customer and branch ids added.
 */
package com.welrevan.wyt.aaakotlin.pages.oder

import com.welrevan.wyt.aaakotlin.tools.routeToPage

internal class HelpCustomerOrdingSubmitClick(
    private val vm: HelpCustomerOrdingViewModel
) : () -> Unit {
    override fun invoke() {
        routeToPage(
            page = "/activity/CartDetail",
            config = HelpCustomerOrdingSubmitRouteParams(vm)
        )
    }
}
