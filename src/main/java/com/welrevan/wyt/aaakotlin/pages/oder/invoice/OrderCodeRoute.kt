/*
 * Route config that writes the order code onto the ARouter Postcard under the "orderCode" key
 * before navigation.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.invoice

import com.alibaba.android.arouter.facade.Postcard

/** 将订单编号写入路由参数 */
internal class OrderCodeRoute(
    private val order: OrderInvoiceModel.OrderInvoiceVo.Order,
): ((Postcard) -> Unit) {

    override fun invoke(routeToPage: Postcard) {
        routeToPage.withString("orderCode", order.orderCode)
    }

}
