/*
 * Selecting a payment amount type assigns its fixed PayAmountType to the view model's
 * payAmountType when invoked.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.submit

import com.welrevan.wyt.aaakotlin.data.PayAmountType

internal class PayAmountTypeSelection(
    private val vm: SubmitOrderViewModel,
    private val type: PayAmountType,
) : () -> Unit {
    override fun invoke() {
        vm.payAmountType = type
    }
}
