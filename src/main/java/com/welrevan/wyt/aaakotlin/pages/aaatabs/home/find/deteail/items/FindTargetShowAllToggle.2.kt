package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.find.deteail.items

import androidx.compose.runtime.MutableState

private class FindTargetShowAllToggle(
    private val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Each call flips the flag. Compose readers of the state then recompose.
        state.value = !state.value
    }
}
