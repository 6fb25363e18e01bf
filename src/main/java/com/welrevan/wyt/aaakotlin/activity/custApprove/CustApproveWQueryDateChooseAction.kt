/*
 * Opens the date-choose page and fills its route arguments through
 * CustApproveWQueryDateFilterRoute.
 */
package com.welrevan.wyt.aaakotlin.activity.custApprove

import com.welrevan.wyt.aaakotlin.tools.routeToPage

internal object CustApproveWQueryDateChooseAction : () -> Unit {

    override fun invoke() {
        routeToPage("/activity/DateChoose") { CustApproveWQueryDateFilterRoute.invoke(this) }
    }
}
