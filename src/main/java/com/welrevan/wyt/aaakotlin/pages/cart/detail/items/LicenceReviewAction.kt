/*
 * Opens licence review for the model's branch and customer, and shows loading until its callback
 * runs.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.detail.items

import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.pages.cart.detail.CartDetailViewModel
import com.welrevan.wyt.aaakotlin.pages.licencereview.LicenceReviewType
import com.welrevan.wyt.aaakotlin.tools.JumpTool

internal class LicenceReviewAction(private val vm: CartDetailViewModel) : () -> Unit {
    override fun invoke() {
        // Loading is set before the jump; only the SetRequestStateOkAction passed last sets it
        // back to ok.
        vm.requestState = RequestState.loading
        val branchId = vm.model?.branch?.branchId
        val custId = vm.model?.cust?.custId
        val custName = vm.model?.cust?.custName
        JumpTool.jumpToLicenceReview(
            branchId, custId, custName,
            LicenceReviewType.补充_更新资质,
            null,
            SetRequestStateOkAction(vm)
        )
    }
}
