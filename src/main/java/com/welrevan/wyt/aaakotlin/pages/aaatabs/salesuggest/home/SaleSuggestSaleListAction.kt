/*
 * Opens the compose web view for a sales row when tapped, but only if the row's routeUrl is
 * neither null nor empty; otherwise the tap does nothing.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home

import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.data.ThisMonthSalesRowData
import com.welrevan.wyt.aaakotlin.tools.routeToPage

internal class SaleSuggestSaleListAction(
    private val item: ThisMonthSalesRowData
) : () -> Unit {
    override fun invoke() {
        val routeUrl = item.routeUrl
        if (!routeUrl.isNullOrEmpty()) {
            routeToPage("/activity/ComposeWebview", config = SaleSuggestSaleListRoute(item))
        }
    }
}
