/*
 * Puts the supplier name and supplier id of the view model's last circle message into Postcard
 * String extras when invoked.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.items

import com.alibaba.android.arouter.facade.Postcard
import com.welrevan.wyt.aaakotlin.pages.aaatabs.home.HomeViewModel

class HomeTeamCircleMessageViewRoute(
    private val vm: HomeViewModel
): (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        // Because of the ?. chain, a null circleMsg or lastMessage passes null for both
        // supplierName and supplierId.
        postcard.withString("supplierName", vm.circleMsg?.lastMessage?.supplierName)
        postcard.withString("supplierId", vm.circleMsg?.lastMessage?.supplierId)
    }
}
