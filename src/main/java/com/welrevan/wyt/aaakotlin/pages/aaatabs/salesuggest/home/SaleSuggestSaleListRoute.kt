/*
 * Fills the navigation card's "url" with the sales row's routeUrl; SaleSuggestSaleListAction
 * checks beforehand that it is neither null nor empty.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home

import com.alibaba.android.arouter.facade.Postcard
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.data.ThisMonthSalesRowData

internal class SaleSuggestSaleListRoute(
    private val item: ThisMonthSalesRowData,
) : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withString("url", item.routeUrl)
    }
}
