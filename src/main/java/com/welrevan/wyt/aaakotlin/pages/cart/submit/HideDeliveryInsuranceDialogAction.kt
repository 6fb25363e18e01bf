/*
 * Dismisses the delivery insurance dialog without changing the stored amount or refreshing, unlike
 * the confirm action.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.submit

internal class HideDeliveryInsuranceDialogAction(
    private val viewModel: SubmitOrderViewModel
) : () -> Unit {
    // 关闭运费险弹窗
    override fun invoke() {
        viewModel.showDeliveryInsuranceDialog = false
    }
}
