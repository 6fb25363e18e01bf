/*
 * Click callback that opens the WuLiuTrack page, with OrderDetailRelationOrderPostcard passing the
 * current order's relation order code along.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.detail

import com.welrevan.wyt.aaakotlin.tools.routeToPage

class OrderDetailWuLiuTrackClick(private val vm: OrderDetailViewModel) : () -> Unit {
    override fun invoke() {
        routeToPage(
            "/activity/WuLiuTrack",
            config = OrderDetailRelationOrderPostcard(vm)
        )
    }
}
