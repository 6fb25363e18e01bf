/*
 * Inverts the shared isShowBottom state on each invocation, so composables reading it recompose.
 */
package com.welrevan.wyt.aaakotlin.pages

import androidx.compose.runtime.MutableState

private class ToggleBottomAction(private val isShowBottom: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        isShowBottom.value = !isShowBottom.value
    }
}
