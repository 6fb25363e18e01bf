/*
 * Route config for the makeup payment page that puts two order-code extras onto the ARouter
 * Postcard.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.detail

import com.alibaba.android.arouter.facade.Postcard
import com.welrevan.wyt.aaakotlin.data.OrderModel

class MakeupPaymentParams(
    private val order: OrderModel.MendOrderInforModel,
    private val vm: OrderDetailViewModel
) : (Postcard) -> Unit {

    override fun invoke(card: Postcard) {
        card.withString("orderCodeSplit", order.orderCodeSplit)
        // A null vm.orderCode is sent as an empty string, so this extra is always a non-null
        // string.
        card.withString("orderCodeBreak", vm.orderCode ?: "")
    }

}
