/*
 * Opens the /activity/JiFenList route, passing HomeJiFenViewDateTypeRoute to routeToPage as its
 * config.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.items

import com.welrevan.wyt.aaakotlin.tools.routeToPage

object HomeJiFenViewRoute: () -> Unit {
    override fun invoke() {
        routeToPage("/activity/JiFenList", config = HomeJiFenViewDateTypeRoute)
    }
}
