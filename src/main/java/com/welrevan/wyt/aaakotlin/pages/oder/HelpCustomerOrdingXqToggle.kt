/*
 * Callback that flips the view model's isShowXQ flag each time it is invoked.
 */
package com.welrevan.wyt.aaakotlin.pages.oder

internal class HelpCustomerOrdingXqToggle(
    private val vm: HelpCustomerOrdingViewModel,
) : () -> Unit {

    override fun invoke() {
        vm.isShowXQ = vm.isShowXQ.not()
    }
}
