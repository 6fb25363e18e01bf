package com.welrevan.wyt.aaakotlin.pages.licencereview

import com.welrevan.wyt.aaakotlin.data.SupplyReasonModel

/** Flips the reason's selection and republishes a copy of the list. */
private class SupplyReasonToggle(
    private val reason: SupplyReasonModel,
    private val vm: LicenceReviewViewModel,
) : () -> Unit {
    override fun invoke() {
        reason.isSelected = !reason.isSelected
        // Assigns a new list instance; its elements are the same objects, including the one just
        // flipped.
        vm.supplyReasons = vm.supplyReasons.toList()
    }
}
