/*
 * When invoked, calls routeToPage with the /activity/HelpCustomerOrding path and no setup block.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.items

import com.welrevan.wyt.aaakotlin.tools.routeToPage

object HelpCustomerOrdingRoute: (() -> Unit) {
    override fun invoke() {
        routeToPage("/activity/HelpCustomerOrding")
    }
}
