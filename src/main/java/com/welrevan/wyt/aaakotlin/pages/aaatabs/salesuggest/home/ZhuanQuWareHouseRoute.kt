package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home

import com.alibaba.android.arouter.facade.Postcard

class ZhuanQuWareHouseRoute(private val vm: SaleSuggestHomeViewModel) : Function1<Postcard, Unit> {
    override fun invoke(p1: Postcard) {
        // vm.wareHouse is read each time a route is built, so a null warehouse sends a null url.
        p1.withString("url", vm.wareHouse?.routeUrl)
    }

}
