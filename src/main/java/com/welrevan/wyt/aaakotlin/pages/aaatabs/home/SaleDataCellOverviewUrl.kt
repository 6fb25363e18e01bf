/*
 * Postcard configurer for the overview cell. It stores item.routeUrl as the "url" string extra on
 * the navigation request.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

import com.alibaba.android.arouter.facade.Postcard

// region 概览事件处理
internal class SaleDataCellOverviewUrl(private val item: HomeCmOverview) : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withString("url", item.routeUrl)
    }
}
