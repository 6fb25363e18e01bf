/*
 * Passes the warehouse confirmed in the warehouse selection dialog to the view model's
 * selectWarehouse.
 */
package com.welrevan.wyt.aaakotlin.pages.oder

import com.welrevan.wyt.aaakotlin.data.WarehouseModel

internal class HelpCustomerOrdingSelectWarehouse(
    private val vm: HelpCustomerOrdingViewModel
) : (WarehouseModel) -> Unit {
    override fun invoke(model: WarehouseModel) {
        vm.selectWarehouse(model)
    }
}
