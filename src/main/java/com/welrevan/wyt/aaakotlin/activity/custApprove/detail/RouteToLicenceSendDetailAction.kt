/*
 * Callback that routes to the licence send detail page, forwarding the activity's recordId extra
 * and the selected branch's id.
 */
package com.welrevan.wyt.aaakotlin.activity.custApprove.detail

import com.welrevan.wyt.aaakotlin.data.BranchModel
import com.welrevan.wyt.aaakotlin.tools.routeToPage

class RouteToLicenceSendDetailAction(
    val activity: CustApproveDetailActivity,
    val branchModel: BranchModel
) : () -> Unit {
    override fun invoke() {
        routeToPage("/activity/LicenceSendDetail") {
            withString("recordId", activity.intent.getStringExtra("recordId"))
            withString("branchId", branchModel.branchId)
        }
    }
}
