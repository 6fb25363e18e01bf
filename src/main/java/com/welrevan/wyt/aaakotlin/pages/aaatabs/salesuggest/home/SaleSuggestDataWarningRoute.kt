/*
 * Fills the navigation card for a dashboard cell's warning page, passing the cell's router URL
 * plus an identityType chosen by the view model's onlySelf flag.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home

import com.alibaba.android.arouter.facade.Postcard
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.data.SaleSuggestDashboardCellData

internal class SaleSuggestDataWarningRoute(
    private val item: SaleSuggestDashboardCellData,
    private val vm: SaleSuggestHomeViewModel,
) : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        // Example: routerUrl "a/b" gives "a/b?identityType=2" when onlySelf is true and
        // "a/b?identityType=1" otherwise.
        postcard.withString(
            "url",
            item.routerUrl + "?identityType=" + if (vm.onlySelf) "2" else "1"
        )
    }
}
