/*
 * Flips one product range's isSelected flag, then calls refreshLicense so the view model reacts
 * after each single change.
 */
package com.welrevan.wyt.aaakotlin.activity.custApprove.approve

import com.welrevan.wyt.aaakotlin.data.BusinessRange

import kotlin.Unit

class ToggleProductRangeAction(
    private val item: BusinessRange,
    private val vm: CustApproveViewModel,
) : () -> Unit {

    override fun invoke() {
        item.isSelected = !item.isSelected
        vm.refreshLicense()
    }
}
