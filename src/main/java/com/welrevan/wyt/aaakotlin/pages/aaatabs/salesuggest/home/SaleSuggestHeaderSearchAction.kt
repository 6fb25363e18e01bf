/*
 * Opens the compose web view page when the header search is triggered, with the search route
 * filling in its URL.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home

import com.welrevan.wyt.aaakotlin.tools.routeToPage

internal object SaleSuggestHeaderSearchAction : () -> Unit {
    override fun invoke() {
        routeToPage("/activity/ComposeWebview", config = SaleSuggestHeaderSearchRoute)
    }
}
