/*
 * Maps an order split to its split order code, giving an empty string when that code is null.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.submit

import com.welrevan.wyt.aaakotlin.data.OrderSubmitResult

internal object OrderCodeSplitFormatter : (OrderSubmitResult.OrderSplitModel) -> CharSequence {
    override fun invoke(split: OrderSubmitResult.OrderSplitModel): CharSequence = split.orderCodeSplit ?: ""
}
