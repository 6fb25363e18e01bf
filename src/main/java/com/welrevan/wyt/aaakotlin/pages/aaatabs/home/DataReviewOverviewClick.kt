/*
 * Click handler for the order overview that opens the web view page, with DataReviewOverviewRoute
 * taking the URL from vm at click time.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

import com.welrevan.wyt.aaakotlin.tools.routeToPage

//订单概览
class DataReviewOverviewClick(private val vm: HomeFactoryViewModel) : () -> Unit {
    override fun invoke() {
        routeToPage("/activity/ComposeWebview", config = DataReviewOverviewRoute(vm))
    }
}
