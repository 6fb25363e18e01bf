/*
 * Resubmits the order, passing the conversion flag given at construction and a fixed second
 * argument of 0.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.submit

internal class SubmitOrderWithConversion(
    private val viewModel: SubmitOrderViewModel,
    private val isConvertPersonalSettlement: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.submitOrder(isConvertPersonalSettlement, 0)
    }
}
