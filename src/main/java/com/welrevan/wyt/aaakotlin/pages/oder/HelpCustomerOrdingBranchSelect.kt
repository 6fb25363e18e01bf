/*
 * Forwards the branch picked in the choose-branch dialog, which may be null, to the view model's
 * chooseBranch.
 */
package com.welrevan.wyt.aaakotlin.pages.oder

import com.welrevan.wyt.aaakotlin.data.BranchModel

internal class HelpCustomerOrdingBranchSelect(
    private val vm: HelpCustomerOrdingViewModel
) : (BranchModel?) -> Unit {
    override fun invoke(model: BranchModel?) {
        vm.chooseBranch(model)
    }
}
