/*
 * Passes a visibility Boolean from the business-range sheet into its shared MutableState, so the
 * sheet can both open and close itself.
 */
package com.welrevan.wyt.aaakotlin.activity.custApprove.approve

import androidx.compose.runtime.MutableState

import kotlin.Unit

class BusinessRangeVisibilitySetter(
    private val showChooseBusinessRangeState: MutableState<Boolean>,
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        showChooseBusinessRangeState.value = value
    }
}
