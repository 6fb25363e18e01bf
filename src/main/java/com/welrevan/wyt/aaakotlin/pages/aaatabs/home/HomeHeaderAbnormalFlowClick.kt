/*
 * Click handler for the abnormal flow entry that opens the web view page, with
 * HomeHeaderAbnormalFlowRoute supplying the URL.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

import com.welrevan.wyt.aaakotlin.tools.routeToPage

class HomeHeaderAbnormalFlowClick(private val vm: HomeFactoryViewModel) : () -> Unit {
    override fun invoke() {
        routeToPage("/activity/ComposeWebview", config = HomeHeaderAbnormalFlowRoute(vm))
    }
}
