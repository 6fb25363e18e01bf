/*
 * Singleton action that, when invoked, routes to the LicenceReviewList activity path.
 */
package com.welrevan.wyt.aaakotlin.pages

import com.welrevan.wyt.aaakotlin.tools.routeToPage

object LicenceReviewListRoute: () -> Unit  {
    override fun invoke() {
        routeToPage("/activity/LicenceReviewList")
    }
}
