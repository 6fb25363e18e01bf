/*
 * Configures a navigation Postcard for WareHouseItemClick by putting the item's routeUrl under the
 * "url" key.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home

import com.alibaba.android.arouter.facade.Postcard
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.data.WareHouseModel

class WareHouseItemRoute(private val item: WareHouseModel): Function1<Postcard, Unit> {
    override fun invoke(postcard: Postcard) {
        postcard.withString("url", item.routeUrl)
    }

}
