/*
 * Click handler that opens the date-choose page, passing DataReviewDateRoute as the route config.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

import com.welrevan.wyt.aaakotlin.tools.routeToPage

object DataReviewDateClick : () -> Unit {
    override fun invoke() {
        routeToPage("/activity/DateChoose", config = DataReviewDateRoute)
    }
}
