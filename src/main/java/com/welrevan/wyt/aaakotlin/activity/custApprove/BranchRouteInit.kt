/*
 * Acts as a Postcard setup function: invoking it copies the host activity's launch "recordId"
 * extra and this branch's branchId onto the Postcard as string extras.
 */
package com.welrevan.wyt.aaakotlin.activity.custApprove

import com.alibaba.android.arouter.facade.Postcard
import com.welrevan.wyt.aaakotlin.data.BranchModel

internal class BranchRouteInit(
    private val activity: CustApproveDetailActivity,
    private val branch: BranchModel
) : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withString("recordId", activity.intent.getStringExtra("recordId"))
        postcard.withString("branchId", branch.branchId)
    }
}
