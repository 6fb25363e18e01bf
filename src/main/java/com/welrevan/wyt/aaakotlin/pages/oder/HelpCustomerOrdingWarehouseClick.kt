/*
 * Handles a warehouse tap according to the selectType of the loaded warehouse response.
 */
package com.welrevan.wyt.aaakotlin.pages.oder

import com.welrevan.b2b.platform.kit.util.ToastUtils

internal class HelpCustomerOrdingWarehouseClick(
    private val vm: HelpCustomerOrdingViewModel,
) : () -> Unit {

    override fun invoke() {
        // Type 1 opens the warehouse dialog and type 2 toasts a request to pick a team first; any
        // other value, or a null response, does nothing.
        when (vm.warehouseResponse?.selectType) {
            1 -> vm.showWarehouseDialog()
            2 -> ToastUtils.showShort("请先选择团队")
        }
    }
}
