/*
 * Closes the sheet on every dismiss callback; the Boolean argument is ignored, so true and false
 * both hide it.
 */
package com.welrevan.wyt.aaakotlin.pages.weekplan.search

import androidx.compose.runtime.MutableState

internal class SheetDismissHandler(
    private val showSheet: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        showSheet.value = false
    }
}
