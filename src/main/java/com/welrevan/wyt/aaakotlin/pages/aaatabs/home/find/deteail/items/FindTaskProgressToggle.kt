/*
 * Each invoke negates the shared isShowAll state, so any composable reading it recomposes.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.find.deteail.items

import androidx.compose.runtime.MutableState

private class FindTaskProgressToggle(
    private val isShowAll: MutableState<Boolean>,
) {
    operator fun invoke() {
        isShowAll.value = !isShowAll.value
    }
}
