/*
 * Closes the team selection dialog by clearing the view model's flag.
 */
package com.welrevan.wyt.aaakotlin.pages.oder

internal class HelpCustomerOrdingHideTeamSelection(
    private val vm: HelpCustomerOrdingViewModel
) : () -> Unit {
    override fun invoke() {
        vm.showTeamSelectionDialog = false
    }
}
