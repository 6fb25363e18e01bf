/*
 * Click handler for the sale overview cell. It opens the compose webview route, with
 * SaleDataCellOverviewUrl supplying the overview's routeUrl.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

import com.welrevan.wyt.aaakotlin.tools.routeToPage

internal class SaleDataCellOverviewClick(private val item: HomeCmOverview) : () -> Unit {
    override fun invoke() {
        routeToPage("/activity/ComposeWebview", config = SaleDataCellOverviewUrl(item))
    }
}
