/*
 * Shows a single-column picker of branch names and hands the chosen branch to the view model's
 * chooseBranch.
 */
package com.welrevan.wyt.aaakotlin.pages.oder

import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.welrevan.wyt.aaakotlin.data.BranchModel
import com.welrevan.wyt.utils.DialogUtils

internal class HelpCustomerOrdingBranchPicker(
    private val branchList: List<BranchModel>,
    private val activity: HelpCustomerOrdingActivity,
    private val vm: HelpCustomerOrdingViewModel,
) : () -> Unit {

    override fun invoke() {
        // With zero or one branch no picker opens, because there is nothing to choose; the list
        // used is the one captured at construction.
        if (branchList.size > 1) {
            // options1 indexes branchList directly, since the names are mapped from it in the same
            // order.
            DialogUtils.showSelections(activity, OnOptionsSelectListener { options1, option2, options3, v ->
                vm.chooseBranch(branchList[options1])
            }, 0, branchList.map { it.branchName }, "请选择发货方")
        }
    }
}
