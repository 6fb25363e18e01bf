/*
 * Callback that inverts the view model's isHaveStorage flag through chooseIsHaveStorage on every
 * call.
 */
package com.welrevan.wyt.aaakotlin.pages.oder

internal class HelpCustomerOrdingStorageToggle(
    private val vm: HelpCustomerOrdingViewModel,
) : () -> Unit {

    override fun invoke() {
        vm.chooseIsHaveStorage(vm.isHaveStorage.not())
    }
}
