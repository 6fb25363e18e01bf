/*
 * Callback that sets isAuto, which hides the manual order rows in the list.
 */
package com.welrevan.wyt.aaakotlin.pages.custzx

internal class AutoOrderOn(
    private val vm: CreditRepaymentViewModel
) : () -> Unit {
    override fun invoke() {
        vm.isAuto = true
    }
}
