/*
 * Click handler that routes to the order detail page, passing the order's code through
 * OrderCodeRoute.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.invoice

import com.welrevan.wyt.aaakotlin.tools.routeToPage

/** 跳转到订单详情页 */
internal class OpenOrderDetailClick(
    private val order: OrderInvoiceModel.OrderInvoiceVo.Order
): (() -> Unit) {

    override fun invoke() {
        routeToPage("/activity/OrderDetail", config = OrderCodeRoute(order))
    }

}
