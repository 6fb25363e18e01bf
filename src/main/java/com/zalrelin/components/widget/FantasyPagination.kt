/*
 * Tracks page-based paging and draws list footers for it. FantasyPagination holds a 1-based page
 * that callers reset for a fresh load and advance with plus, while the footer composable picks a
 * row from a FantasyPaginationState.
 */
package com.zalrelin.components.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

data class FantasyPagination(var page: Int = 1, var pageSize: Int = 30) {

    /**
     * Only the page returns to 1, after which isStart reports true; pageSize is kept.
     */
    fun reset() {
        page = 1
    }

    fun plus() {
        page++
    }

    fun isStart() = page == 1

    /**
     * Counts whole pages up to the current one, so page 3 with pageSize 30 gives 90. It has no
     * record of how many items any page actually returned.
     */
    fun getLoadedSize(): Int = page * pageSize
}


@Composable
fun LazyItemScope.FantasyNormalRefreshFooter(loadState: FantasyPaginationState, forceHidden: Boolean = false) {
    //强制隐藏时不展示
    if (forceHidden) {
        return
    }
    // Only Loading produces a row; EndedNoMore and every other state emit nothing here.
    when (loadState) {
        FantasyPaginationState.EndedNoMore -> {}
        FantasyPaginationState.Loading -> LoadingItem()
        else -> {}
    }
}

@Composable
fun LoadingItem() {
    // The padding sits outside the 35dp height, so the row takes 55dp of vertical space in total.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(10.dp)
            .height(35.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(16.dp),
            color = Color(0xff999999),
            strokeWidth = 2.dp
        )
        Text(
            text = "加载中...",
            modifier = Modifier.padding(start = 16.dp),
            color = Color(0xff666666),
            fontSize = 14.sp
        )
    }
}

@Composable
fun NoMoreItem() {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(10.dp)
            .height(35.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Two 60dp hairlines flank the text to form a centred divider, and the text's 20dp
        // horizontal padding keeps them apart.
        Box(modifier = Modifier
            .width(60.dp)
            .height(0.5.dp)
            .background(Color(0xff999999)))
        Text(
            text = "没有更多了",
            modifier = Modifier.padding(horizontal = 20.dp),
            color = Color(0xff888888),
            fontSize = 14.sp
        )
        Box(modifier = Modifier
            .width(60.dp)
            .height(0.5.dp)
            .background(Color(0xff999999)))
    }
}
