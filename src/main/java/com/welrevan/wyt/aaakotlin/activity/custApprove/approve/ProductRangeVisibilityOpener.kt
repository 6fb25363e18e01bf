/*
 * Opens the product-range sheet by setting its shared visibility state to true; it never closes
 * it.
 */
package com.welrevan.wyt.aaakotlin.activity.custApprove.approve

import androidx.compose.runtime.MutableState

import kotlin.Unit

class ProductRangeVisibilityOpener(
    private val showChooseProductRangeState: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        showChooseProductRangeState.value = true
    }
}
