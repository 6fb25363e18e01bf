/*
 * Stateless click handler that opens the compose webview route, configured by SaleDataReviewUrl.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

import com.welrevan.wyt.aaakotlin.tools.routeToPage

internal object SaleDataReviewClick : () -> Unit {
    override fun invoke() {
        routeToPage("/activity/ComposeWebview", config = SaleDataReviewUrl)
    }
}
