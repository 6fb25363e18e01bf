/*
 * A reusable no-argument action that opens the detail page and passes the item's recordId under
 * the key "recordId".
 */
package com.welrevan.wyt.aaakotlin.pages.jifen

import com.welrevan.wyt.aaakotlin.data.WithdrawCheckItem
import com.welrevan.wyt.aaakotlin.tools.routeToPage

internal class RouteToDetailAction(
    private val item: WithdrawCheckItem
) : () -> Unit {
    override fun invoke() {
        routeToPage("/activity/JiFenExchangeAdiuDetail") {
            withString("recordId", item.recordId)
        }
    }
}
