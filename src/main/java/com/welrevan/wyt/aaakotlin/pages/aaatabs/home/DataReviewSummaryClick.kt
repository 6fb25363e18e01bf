/*
 * Click handler for the order summary that opens the order summary search page, with
 * DataReviewSummaryRoute building its extras from vm.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

import com.welrevan.wyt.aaakotlin.tools.routeToPage

//订单汇总
class DataReviewSummaryClick(private val vm: HomeFactoryViewModel) : () -> Unit {
    override fun invoke() {
        routeToPage("/activity/SearchOrderSummary", config = DataReviewSummaryRoute(vm))
    }
}
