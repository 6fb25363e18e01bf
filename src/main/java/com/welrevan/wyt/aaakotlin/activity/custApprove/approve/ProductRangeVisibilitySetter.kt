/*
 * Passes a visibility Boolean from the product-range sheet into its shared MutableState, so the
 * sheet can open or close itself.
 */
package com.welrevan.wyt.aaakotlin.activity.custApprove.approve

import androidx.compose.runtime.MutableState

import kotlin.Unit

class ProductRangeVisibilitySetter(
    private val showChooseProductRangeState: MutableState<Boolean>,
) : (Boolean) -> Unit {

    override fun invoke(visible: Boolean) {
        showChooseProductRangeState.value = visible
    }
}
