/*
 * Click action bound to one record; it opens the detail page and passes that record's id through
 * RecordRouteArgs.
 */
package com.welrevan.wyt.aaakotlin.pages.jifen

import com.welrevan.wyt.aaakotlin.data.WithdrawCheckItem
import com.welrevan.wyt.aaakotlin.tools.routeToPage

internal class OpenDetailAction(
    private val item: WithdrawCheckItem
) : () -> Unit {
    override fun invoke() {
        routeToPage("/activity/JiFenExchangeAdiuDetail", config = RecordRouteArgs(item))
    }
}
