/*
 * Opens the help-customer-ordering page, passing the given item's customer and branch ids and
 * names as string extras.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

import com.welrevan.wyt.aaakotlin.data.LicenceRectorItemModel
import com.welrevan.wyt.aaakotlin.tools.routeToPage

internal class OpenHelpCustomerOrdering(
    private val item: LicenceRectorItemModel
) : Function0<Unit> {
    override fun invoke() {
        routeToPage("/activity/HelpCustomerOrding") {
            withString("custId", item.custId)
            withString("custName", item.custName)
            withString("branchId", item.branchId)
            withString("branchName", item.branchName)
        }
    }
}
