/*
 * Callback that clears isAuto, so the list shows manual order selection.
 */
package com.welrevan.wyt.aaakotlin.pages.custzx

internal class AutoOrderOff(
    private val vm: CreditRepaymentViewModel
) : () -> Unit {
    override fun invoke() {
        vm.isAuto = false
    }
}
