/*
 * Opens an order page with a date range covering the last 30 days, choosing the page by the view
 * model's orderStatusIdentifier. IdentifierType.团队 goes to the summary search page; any other
 * value goes to the order state page.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

import com.welrevan.wyt.aaakotlin.tools.routeToPage

import java.time.LocalDate
import java.time.format.DateTimeFormatter

class DateRangeRouteAction(
    private val vm: HomeViewModel
) : () -> Unit {
    override fun invoke() {
        if (vm.orderStatusIdentifier == IdentifierType.团队) {
            // Subtracting 29 days and ending on today gives 30 calendar days, counting both ends.
            // Both dates use the yyyy-MM-dd pattern.
            val startDate = LocalDate.now().minusDays(29)
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
            val endDate = LocalDate.now()
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
            routeToPage("/activity/SearchOrderSummary") {
                withString("sourceFrom", "1")
                // The extra dateType extra is only sent on this branch.
                withString("dateType", "0")
                withString("startDate", startDate)
                withString("endDate", endDate)
            }
        } else {
            val startDate = LocalDate.now().minusDays(29)
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
            val endDate = LocalDate.now()
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
            routeToPage("/activity/orderState") {
                withString("sourceFrom", "1")
                withString("startDate", startDate)
                withString("endDate", endDate)
            }
        }
    }
}
