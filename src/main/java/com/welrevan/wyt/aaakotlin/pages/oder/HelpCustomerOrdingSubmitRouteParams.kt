/*
 * Adds the view model's current customer id and branch id to the postcard for the cart detail
 * page, using the same keys as the cart icon's params.
 */
package com.welrevan.wyt.aaakotlin.pages.oder

import com.alibaba.android.arouter.facade.Postcard

internal class HelpCustomerOrdingSubmitRouteParams(
    private val vm: HelpCustomerOrdingViewModel
) : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        // Both ids are null when no customer or branch is chosen.
        postcard.withString(
            "custId",
            vm.currentCustomer?.custId
        )
        postcard.withString(
            "branchId",
            vm.currentBranch?.branchId
        )
    }
}
