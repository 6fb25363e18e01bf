/*
 * Toggles one product range row in the view model's list when invoked.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

import com.welrevan.wyt.aaakotlin.data.BusinessRange

/** Replaces the range row [index] with a toggled copy. */
private class ProductRangeToggle(
    private val vm: LicenceReviewViewModel,
    private val index: Int,
    private val range: BusinessRange,
    private val selected: Boolean,
) : () -> Unit {
    override fun invoke() {
        // Builds a new list: selected true sets isChoice to 0, false sets it to 1, and an index
        // outside the list changes nothing.
        vm.productRanges = vm.productRanges.mapIndexed { i, r ->
            if (i == index) range.copy(isChoice = if (selected) 0 else 1) else r
        }
    }
}
