/*
 * Callback that runs the view model's submit with the activity it was built with.
 */
package com.welrevan.wyt.aaakotlin.pages.custzx

internal class BottomBarSubmit(
    private val vm: CreditRepaymentViewModel,
    private val activity: CreditRepaymentActivity
) : () -> Unit {
    override fun invoke() {
        vm.submit(activity)
    }
}
