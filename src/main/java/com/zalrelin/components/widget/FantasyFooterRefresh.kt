/*
 * Shows caller-supplied items in a full-size lazy column and adds one footer item showing the
 * paging append state; refresh cannot be triggered by touch here.
 */
package com.zalrelin.components.widget

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

/**
 * @description: 脚刷新控件（无触控刷新）
 */
@Deprecated(message = "用 FantasyPagination")
@Composable
fun <T : Any> FantasyFooterRefresh(
	dataList: LazyPagingItems<T>,
	footer: @Composable LazyItemScope.(LoadState) -> Unit = {
		FantasyFooter(state = it)
	},
	listContent: LazyListScope.() -> Unit
) {
	// Remembered, so the scroll position survives recomposition.
	val state = rememberLazyListState()
	LazyColumn(
		modifier = Modifier.fillMaxSize(),
		state = state
	) {
		listContent()
		// Added after listContent, so the footer is the last item in the list.
		item {
			// Only the append state is passed, so the footer reflects loading of later pages, not
			// the initial refresh.
			footer(dataList.loadState.append)
		}
	}
}
