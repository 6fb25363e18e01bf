package com.welrevan.wyt.aaakotlin.pages.oder.team

import com.welrevan.wyt.aaakotlin.data.OrderModel
import com.welrevan.wyt.aaakotlin.tools.routeToPage

/**
 * Opens the order detail page for this one order, keyed by its orderCodeSplit.
 */
class OrderDetailAction(private val item: OrderModel) : () -> Unit {
    override fun invoke() {
        routeToPage("/activity/OrderDetail") {
            withString("orderCodeSplit", item.orderCodeSplit)
        }
    }
}
