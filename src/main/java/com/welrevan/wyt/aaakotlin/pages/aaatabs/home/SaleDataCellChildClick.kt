/*
 * Click handler for a sale detail child cell. It opens the compose webview route, with
 * SaleDataCellChildUrl supplying the child's routeUrl.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

import com.welrevan.wyt.aaakotlin.tools.routeToPage

internal class SaleDataCellChildClick(private val child: HomeCmOverview.SaleDetailVo) : () -> Unit {
    override fun invoke() {
        routeToPage("/activity/ComposeWebview", config = SaleDataCellChildUrl(child))
    }
}
