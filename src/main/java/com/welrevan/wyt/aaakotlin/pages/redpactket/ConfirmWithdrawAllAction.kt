/*
 * Calls the screen view model's tiXian when invoked; WithdrawAction passes it as the dialog's
 * positive click.
 */
package com.welrevan.wyt.aaakotlin.pages.redpactket

class ConfirmWithdrawAllAction(private val activity: RedPactketCouponActivity) : () -> Unit {
    override fun invoke() {
        activity.vm.tiXian()
    }
}
