/*
 * Routes to the merchandise search page with isResult set to false, the current customer's id and
 * the effective warehouse's owner id.
 */
package com.welrevan.wyt.aaakotlin.pages.oder

import com.welrevan.wyt.aaakotlin.tools.routeToPage

internal class HelpCustomerOrdingMerchandiseSearch(
    private val vm: HelpCustomerOrdingViewModel,
) : () -> Unit {

    override fun invoke() {
       routeToPage("/activity/merchandiseSearch") {
           withBoolean("isResult", false)
           // Each id is passed as null while no customer, warehouse response or effective
           // warehouse is set.
           withString("custId", vm.currentCustomer?.custId)
           withString("ownerId", vm.warehouseResponse?.getEffectiveWarehouse()?.ownerId)
       }
    }
}
