/*
 * Dismisses the warehouse dialog through the view model's hideWarehouseDialog.
 */
package com.welrevan.wyt.aaakotlin.pages.oder

internal class HelpCustomerOrdingHideWarehouse(
    private val vm: HelpCustomerOrdingViewModel
) : () -> Unit {
    override fun invoke() {
        vm.hideWarehouseDialog()
    }
}
