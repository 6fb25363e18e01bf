/*
 * Opens the order-cancel page for one order, sending its orderCodeSplit under the key
 * orderCodeSplit rather than orderCode.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.team

import com.welrevan.wyt.aaakotlin.data.OrderModel
import com.welrevan.wyt.aaakotlin.tools.routeToPage

class OrderCancelAction(private val item: OrderModel) : () -> Unit {
    override fun invoke() {
        routeToPage("/activity/OrderCancel") {
            withString("orderCodeSplit", item.orderCodeSplit)
        }
    }
}
