/*
 * Copies two fields of the held OrderModel into Postcard String extras: orderCodeSplit goes under
 * the key "orderCode" and custId goes under "custId".
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.items

import com.alibaba.android.arouter.facade.Postcard
import com.welrevan.wyt.aaakotlin.data.OrderModel

class HomeOrderCellRoute(
    private val item: OrderModel
): (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withString("orderCode", item.orderCodeSplit)
        postcard.withString("custId", item.custId)
    }
}
