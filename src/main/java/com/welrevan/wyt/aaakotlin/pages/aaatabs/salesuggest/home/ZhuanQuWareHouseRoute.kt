/*
 * Postcard configurer that reads vm.wareHouse only when invoked, so a null wareHouse passes a null
 * url.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home

import com.alibaba.android.arouter.facade.Postcard

class ZhuanQuWareHouseRoute(private val vm: SaleSuggestHomeViewModel) : Function1<Postcard, Unit> {
    override fun invoke(postcard: Postcard) {
        postcard.withString("url", vm.wareHouse?.routeUrl)
    }

}
