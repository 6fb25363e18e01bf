/*
 * Wraps a lazy vertical list in a pull-to-refresh container. One pull-refresh state, built from
 * the caller's refreshing flag and callback, drives both the drag gesture on the outer box and the
 * indicator drawn over the list's top. The caller owns the refreshing flag: onRefresh only asks
 * for a refresh, and the indicator stays until refreshing is passed back as false. The list
 * options are handed unchanged to the LazyColumn.
 */
package com.zalrelin.components.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zalrelin.components.theme.CustomColors

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun FantasyHeaderRefresh(
    refreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    refreshingOffset: Dp = 60.dp,
    contentPadding: PaddingValues = PaddingValues(),
    verticalArrangement: Arrangement.HorizontalOrVertical = Arrangement.spacedBy(0.dp),
    state: LazyListState = rememberLazyListState(),
    userScrollEnabled: Boolean = true,
    reverseLayout: Boolean = false,
    content: LazyListScope.() -> Unit,
) {
    // refreshingOffset is how far down the indicator rests while refreshing; with the 60.dp
    // default it settles 60dp below the top.
    val refreshState = rememberPullRefreshState(refreshing, onRefresh, refreshingOffset = refreshingOffset)

    // pullRefresh receives the list's nested-scroll deltas, so pulling down once the list is at
    // its start drags the indicator instead of scrolling.
    Box(modifier = modifier.pullRefresh(refreshState)) {
        LazyColumn(
            Modifier.fillMaxSize(),
            state = state,
            contentPadding = contentPadding,
            reverseLayout = reverseLayout,
            verticalArrangement = verticalArrangement,
            userScrollEnabled = userScrollEnabled,
            content = content
        )

        // Placed after the LazyColumn so it draws above the items, and it reads the same
        // refreshState so it tracks the drag distance.
        PullRefreshIndicator(
            refreshing,
            refreshState,
            Modifier.align(Alignment.TopCenter),
            contentColor = CustomColors.main
        )
    }
}
