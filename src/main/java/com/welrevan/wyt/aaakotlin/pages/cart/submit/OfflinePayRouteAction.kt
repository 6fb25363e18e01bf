/*
 * Fills a router Postcard for offline payment by setting isFromOrderDetailOrList to false, passing
 * the main order code and attaching the payment QR data as a Parcelable.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.submit

import com.alibaba.android.arouter.facade.Postcard
import com.zalrelin.components.network.NetworkResponse
import com.welrevan.wyt.aaakotlin.data.OrderSubmitResult
import com.welrevan.wyt.cgi.data.PaymentQrResult

internal class OfflinePayRouteAction(
    private val model: OrderSubmitResult,
    private val response: NetworkResponse<PaymentQrResult.DataBean>,
) : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withBoolean("isFromOrderDetailOrList", false)
            .withString("orderCode", model.orderCodeMain)
            .withParcelable("data", response.data)
    }
}
