/*
 * Puts four string extras on an ARouter Postcard: the source route of the branch-choosing page,
 * the review type's name, and the chosen branch's id and name.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

import com.alibaba.android.arouter.facade.Postcard
import com.welrevan.wyt.aaakotlin.data.BranchModel

internal class RouteToBranchPage(
    val reviewType: LicenceReviewType,
    val branch: BranchModel
) : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withString("from", "/activity/licenceChooseBranch")
        postcard.withString("licenceReviewType", reviewType.name)
        postcard.withString("branchId", branch.branchId)
        postcard.withString("branchName", branch.branchName)
    }
}
