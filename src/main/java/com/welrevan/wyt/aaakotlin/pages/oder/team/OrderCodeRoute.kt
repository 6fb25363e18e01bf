/*
 * Adds the order item's orderCodeSplit to an ARouter Postcard under the "orderCode" extra before
 * navigation.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.team

import com.alibaba.android.arouter.facade.Postcard
import com.welrevan.wyt.aaakotlin.data.OrderModel

internal class OrderCodeRoute(
    private val item: OrderModel,
) : Function1<Postcard, Unit> {

    override fun invoke(postcard: Postcard) {
        postcard.withString("orderCode", item.orderCodeSplit)
    }
}
