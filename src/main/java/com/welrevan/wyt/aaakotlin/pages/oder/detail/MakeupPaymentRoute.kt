/*
 * Callable action that opens the makeup payment page and hands the order and view model to
 * MakeupPaymentParams, which fills the route's extras.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.detail

import com.welrevan.wyt.aaakotlin.data.OrderModel
import com.welrevan.wyt.aaakotlin.tools.routeToPage

class MakeupPaymentRoute(
    private val order: OrderModel.MendOrderInforModel,
    private val vm: OrderDetailViewModel
) : () -> Unit {
    override fun invoke() {
        openMakeupPayment()
    }

    private fun openMakeupPayment() {
        routeToPage("/activity/MakeupPayment", config = MakeupPaymentParams(order, vm))
    }

}
