/*
 * Builds the list's last row, which renders the view model's loadState through
 * FantasyNormalRefreshFooter.
 */
package com.welrevan.wyt.aaakotlin.pages.visit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.zalrelin.components.widget.FantasyNormalRefreshFooter

internal fun loadMoreFooter(vm: CustVisitListViewModel): @Composable LazyItemScope.() -> Unit = {
    FantasyNormalRefreshFooter(vm.loadState)
}
