/*
 * A no-argument click handler that opens the web view route for one warehouse item, with
 * WareHouseItemRoute filling in the request.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home

import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.data.WareHouseModel
import com.welrevan.wyt.aaakotlin.tools.routeToPage

class WareHouseItemClick(private val item: WareHouseModel) : () -> Unit {
    override fun invoke() {
        routeToPage(
            "/activity/ComposeWebview",
            config = WareHouseItemRoute(item)
        )
    }
}
