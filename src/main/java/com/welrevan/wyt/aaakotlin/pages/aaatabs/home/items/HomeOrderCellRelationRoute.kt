/*
 * Holds one OrderModel and, when invoked, puts its relationOrderCode into the Postcard as the
 * "relationOrderCode" String extra.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.items

import com.alibaba.android.arouter.facade.Postcard
import com.welrevan.wyt.aaakotlin.data.OrderModel

class HomeOrderCellRelationRoute(
    private val item: OrderModel,
): (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withString("relationOrderCode", item.relationOrderCode)
    }
}
