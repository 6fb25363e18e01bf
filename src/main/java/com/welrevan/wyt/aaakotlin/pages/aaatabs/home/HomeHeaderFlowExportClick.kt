/*
 * Click handler that opens the web view page for flow export, with its URL set by
 * HomeHeaderFlowExportRoute.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

import com.welrevan.wyt.aaakotlin.tools.routeToPage

object HomeHeaderFlowExportClick : () -> Unit {
    override fun invoke() {
        routeToPage("/activity/ComposeWebview", config = HomeHeaderFlowExportRoute)
    }
}
