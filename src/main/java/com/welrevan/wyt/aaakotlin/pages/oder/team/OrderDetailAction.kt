package com.welrevan.wyt.aaakotlin.pages.oder.team

import com.welrevan.wyt.aaakotlin.data.OrderModel
import com.welrevan.wyt.aaakotlin.tools.routeToPage

/**
 * Opens the order detail page for this one order; OrderCodeRoute sends its orderCodeSplit as "orderCode".
 */
class OrderDetailAction(private val item: OrderModel) : () -> Unit {
    override fun invoke() {
        routeToPage("/activity/OrderDetail", config = OrderCodeRoute(item))
    }
}
