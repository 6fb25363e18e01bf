/*
 * Wraps the footer-loading list in a swipe-to-refresh header. Pulling down calls refresh on the
 * paging items, and the list shows the caller's items plus a footer for the append state.
 */
package com.zalrelin.components.widget

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

/**
 * @description: 列表组件
 */
@Deprecated(message = "用 FantasyHeaderRefresh")
@Composable
fun <T : Any> FantasyRefreshList(
    dataList: LazyPagingItems<T>,
    listContent: LazyListScope.() -> Unit
) {
    // The indicator is shown while the refresh load state is Loading, so it stays visible until
    // the reload finishes.
    FantasyHeaderRefresh(
        state = rememberSwipeRefreshState(
            dataList.loadState.refresh is LoadState.Loading
        ),
        onRefresh = {
            dataList.refresh()
        },
        contentPadding = PaddingValues(
            top = 20.dp
        ),
    ) {
        FantasyFooterRefresh(
            dataList = dataList,
            listContent = listContent
        )
    }
}
