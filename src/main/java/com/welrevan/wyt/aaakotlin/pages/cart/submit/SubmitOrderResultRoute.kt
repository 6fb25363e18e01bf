/*
 * Fills a router Postcard with the submit response's data under the key orderSubmitResult, so the
 * destination page can read it as a Parcelable.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.submit

import com.alibaba.android.arouter.facade.Postcard
import com.zalrelin.components.network.NetworkResponse
import com.welrevan.wyt.aaakotlin.data.OrderSubmitResult

internal class SubmitOrderResultRoute(
    private val response: NetworkResponse<OrderSubmitResult>,
) : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withParcelable("orderSubmitResult", response.data)
    }
}
