/*
 * Produces the page body as a pull-to-refresh container driven by vm.refreshing. The container
 * runs a refresh action bound to the view model and holds list content built from the view model,
 * the activity, the column titles and the shared spacer and empty views.
 */
package com.welrevan.wyt.aaakotlin.pages.visit

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import com.zalrelin.components.widget.FantasyHeaderRefresh
import com.welrevan.wyt.aaakotlin.tools.getScreenWith

/**
 * The titles are remembered once, and the refresh action is recreated only when vm changes.
 * contentPadding leaves 50dp free below the list.
 */
fun CustVisitListActivityRefreshContent(vm: CustVisitListViewModel, activity: CustVisitListActivity): @Composable
    (PaddingValues) -> Unit = { it ->
        val dataWidth = getScreenWith() - 3
        val w = (dataWidth * 0.25f) - 1 // 数据的宽度

        val widths = remember {
            // Each non-name column gets a third of w. With a screen width of 360, dataWidth is
            // 357, w is 88.25 and otherWidth is about 29.42. remember has no keys, so the first
            // composition's values are kept.
            val otherWidth = w / 3f


            listOf(
                0,
                otherWidth,
                otherWidth,
                otherWidth
            )
        }

        val btnTitles = remember {
            // Title order must match the column index handled in CustVisitListActivityCell.
            listOf("客户名称", "区域", "拜访次数", "拜访业务员")
        }

        val onRefresh = remember(vm) { RefreshAction(vm) }

        FantasyHeaderRefresh(
            vm.refreshing,
            onRefresh,
            contentPadding = PaddingValues(bottom = 50.dp),
            content = VisitListContent(vm, activity, btnTitles, ComposableSingletonsCustVisitListActivityKt.topSpacer, ComposableSingletonsCustVisitListActivityKt.emptyView)
        )
}
