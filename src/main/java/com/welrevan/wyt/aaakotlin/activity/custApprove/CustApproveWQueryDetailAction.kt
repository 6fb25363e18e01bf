/*
 * Navigates to the approval detail page for one list item, building a fresh
 * CustApproveWQueryDetailRoute for that item to fill the page's arguments.
 */
package com.welrevan.wyt.aaakotlin.activity.custApprove

import com.welrevan.wyt.aaakotlin.data.LicenceRectorItemModel
import com.welrevan.wyt.aaakotlin.tools.routeToPage

internal class CustApproveWQueryDetailAction(
    private val item: LicenceRectorItemModel
) : () -> Unit {

    override fun invoke() {
        routeToPage("/activity/CustApproveDetail") { CustApproveWQueryDetailRoute(item).invoke(this) }
    }
}
