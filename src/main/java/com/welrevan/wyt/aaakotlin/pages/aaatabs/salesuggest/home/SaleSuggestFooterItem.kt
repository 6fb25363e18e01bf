/*
 * Draws the refresh footer at the end of the sales suggestion list, reading the shared view
 * model's current load state on each composition.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.zalrelin.components.widget.FantasyNormalRefreshFooter

internal class SaleSuggestFooterItem(
    private val vm: SaleSuggestHomeViewModel
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        scope.FantasyNormalRefreshFooter(
            vm.loadState
        )
    }
}
