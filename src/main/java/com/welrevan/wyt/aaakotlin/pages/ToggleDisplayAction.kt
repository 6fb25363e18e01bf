/*
 * Inverts the shared isDisplay state on each invocation, so composables reading it recompose.
 */
package com.welrevan.wyt.aaakotlin.pages

import androidx.compose.runtime.MutableState

private class ToggleDisplayAction(private val isDisplay: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        isDisplay.value = !isDisplay.value
    }
}
