/*
 * Puts vm's order overview route URL into the Postcard as url; if orderOverview is null, the url
 * extra is null.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

import com.alibaba.android.arouter.facade.Postcard

class DataReviewOverviewRoute(private val vm: HomeFactoryViewModel) : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withString("url", vm.orderOverview?.routeUrl)
    }
}
