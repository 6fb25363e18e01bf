/*
 * Fills input with mod's accountingExpireAmount, or empty if absent, then calls resetPayChoose.
 */
package com.welrevan.wyt.aaakotlin.pages.custzx

// 重置金额为账款到期金额
internal class ResetInputToExpireAmount(
    private val vm: CreditRepaymentViewModel
) : () -> Unit {
    override fun invoke() {
        vm.input = vm.mod?.accountingExpireAmount ?: ""
        vm.resetPayChoose()
    }
}
