/*
 * Flips the shared Boolean state each time it is invoked, so it can serve as a click callback.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.find.deteail.items

import androidx.compose.runtime.MutableState

internal class FindTargetShowAllToggle(
    private val isShowAll: MutableState<Boolean>
): () -> Unit  {
    override fun invoke() {
        isShowAll.value = !isShowAll.value
    }
}
