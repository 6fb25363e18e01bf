/*
 * Points the navigation card at today's sales page, reading the URL from the view model's mod when
 * invoked, not when built.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home

import com.alibaba.android.arouter.facade.Postcard

private class SaleSuggestHeaderTodayRoute(
    private val vm: SaleSuggestHomeViewModel,
) : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withString("url", vm.mod.todaySalesRouteUrl)
    }
}
