/*
 * Wraps the view model's account-confirm handler as a no-argument callback that forwards each
 * call.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.submit

internal class ConfirmAccountAction(
    private val viewModel: SubmitOrderViewModel
) : () -> Unit {
    // 账户确认
    override fun invoke() {
        viewModel.handleOnAccountConfirm()
    }
}
