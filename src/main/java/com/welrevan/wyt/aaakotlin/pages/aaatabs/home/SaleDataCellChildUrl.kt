/*
 * Postcard configurer that puts the child's routeUrl into the navigation extras under the key
 * "url".
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

import com.alibaba.android.arouter.facade.Postcard

internal class SaleDataCellChildUrl(private val child: HomeCmOverview.SaleDetailVo) : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withString("url", child.routeUrl)
    }
}
