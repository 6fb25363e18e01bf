/*
 * Callback that inverts the view model's isActivity flag through chooseIsActivity on every call.
 */
package com.welrevan.wyt.aaakotlin.pages.oder

internal class HelpCustomerOrdingActivityToggle(
    private val vm: HelpCustomerOrdingViewModel,
) : () -> Unit {

    override fun invoke() {
        vm.chooseIsActivity(vm.isActivity.not())
    }
}
