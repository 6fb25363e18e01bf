/*
 * Opens the sheet by setting the shared showSheet state to true on each call.
 */
package com.welrevan.wyt.aaakotlin.pages.weekplan.search

import androidx.compose.runtime.MutableState

internal class ShowSheetAction(
    private val showSheet: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showSheet.value = true
    }
}
