/*
 * Click handler that opens the web view page for flow query, with HomeHeaderFlowQueryRoute setting
 * its URL.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

import com.welrevan.wyt.aaakotlin.tools.routeToPage

//流向查询
object HomeHeaderFlowQueryClick : () -> Unit {
    override fun invoke() {
        routeToPage("/activity/ComposeWebview", config = HomeHeaderFlowQueryRoute)
    }
}
