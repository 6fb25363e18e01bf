/*
 * Calls the view model's submitOrder with 1 as its only argument.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.submit

/**
 * 转个人结算后重新提交。
 */
internal class SubmitOrderPersonalSettlement(
    private val viewModel: SubmitOrderViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.submitOrder(1)
    }
}
