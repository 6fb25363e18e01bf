/*
 * Turns a paging LoadState into a footer row, checked in order: loading first, then end of
 * pagination.
 */
package com.zalrelin.components.widget

import androidx.compose.runtime.Composable
import androidx.paging.LoadState

/**
 * 分页列表的尾部：加载中转圈，加载完显示“没有更多了”，出错和空闲时不显示
 */
@Composable
fun FantasyFooter(state: LoadState) {
    when {
        state is LoadState.Loading -> LoadingItem()
        state.endOfPaginationReached -> NoMoreItem()
        else -> {}
    }
}
