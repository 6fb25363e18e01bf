/*
 * Confirms the delivery insurance dialog by storing the given amount, hiding the dialog and then
 * refreshing, so the refresh runs with the new amount already set.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.submit

internal class ConfirmDeliveryInsuranceAction(
    private val viewModel: SubmitOrderViewModel
) : (String) -> Unit {
    // 确认运费险弹窗
    override fun invoke(amount: String) {
        viewModel.deliveryInsuranceAmount = amount
        viewModel.showDeliveryInsuranceDialog = false
        viewModel.refresh()
    }
}
