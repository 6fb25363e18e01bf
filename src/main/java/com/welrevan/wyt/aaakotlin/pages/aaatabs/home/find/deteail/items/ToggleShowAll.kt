/*
 * Click callback that flips the boolean state owned by the caller each time it is invoked.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.find.deteail.items

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable

@Stable
class ToggleShowAll(
    private val isShowAllState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isShowAllState.value = !isShowAllState.value
    }
}
