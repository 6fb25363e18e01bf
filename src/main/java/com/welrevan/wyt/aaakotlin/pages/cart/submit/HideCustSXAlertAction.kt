/*
 * Dismisses the CustSX alert by clearing its flag on the view model; nothing else changes.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.submit

internal class HideCustSXAlertAction(
    private val viewModel: SubmitOrderViewModel
) : () -> Unit {
    // 关闭 CustSX 弹窗
    override fun invoke() {
        viewModel.showCustSXAlert = false
    }
}
