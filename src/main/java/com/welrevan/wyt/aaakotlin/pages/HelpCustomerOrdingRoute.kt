/*
 * Singleton action that, when invoked, routes to the HelpCustomerOrding activity path.
 */
package com.welrevan.wyt.aaakotlin.pages

import com.welrevan.wyt.aaakotlin.tools.routeToPage

object HelpCustomerOrdingRoute: () -> Unit  {
    override fun invoke() {
        routeToPage("/activity/HelpCustomerOrding")
    }
}
