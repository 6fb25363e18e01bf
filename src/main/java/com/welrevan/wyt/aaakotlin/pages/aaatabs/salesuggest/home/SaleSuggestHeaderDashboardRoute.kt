/*
 * Fills a navigation card for a header dashboard cell, putting the cell's router URL under the
 * "url" key unchanged, with no identity parameter added.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home

import com.alibaba.android.arouter.facade.Postcard
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.data.SaleSuggestDashboardCellData

private class SaleSuggestHeaderDashboardRoute(
    private val item: SaleSuggestDashboardCellData,
) : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withString("url", item.routerUrl)
    }
}
