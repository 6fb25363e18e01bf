/*
 * Draws the list's load-more footer from the view model's load state, but draws nothing while the
 * first load is still running.
 */
package com.welrevan.wyt.aaakotlin.activity.flow

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.zalrelin.components.widget.FantasyNormalRefreshFooter

internal class FlowQueryFooterItem(
    private val vm: FlowQueryViewModel,
) {
    @Composable
    fun LazyItemScope.invoke() =
        when {
            // The footer only appears for loads after the first, which keeps it off the screen
            // during the initial fetch.
            vm.isFirstLoading -> Unit
            else -> {
                FantasyNormalRefreshFooter(
                    loadState = vm.loadState,
                )
            }
        }
}
