/*
 * Fills the lazy list of the team order search screen from the view model. Each item becomes one
 * row drawn by activity.cell. Drawing the last row asks vm for the next page. After the rows come
 * an optional empty view, a footer driven by vm.loadState and a spacer at the bottom.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.team

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import com.welrevan.wyt.aaakotlin.components.NDEmptyView
import com.zalrelin.components.widget.FantasyNormalRefreshFooter

internal class OrderListContent(
    private val vm: SearchTeamOrderViewModel,
    private val activity: SearchTeamOrderActivity,
) : Function1<LazyListScope, Unit> {

    override fun invoke(lazyColumn: LazyListScope) {
        val items = vm.items
        lazyColumn.items(
            count = items.size,
            contentType = object : Function1<Int, Any?> {
                // Every row returns a null content type, so all rows share one type and Compose
                // can reuse any row's layout for any other row.
                override fun invoke(index: Int) = items[index].run {
                    null
                }

            },
        ) { index ->
            val item = items[index]
            // Request the next page once the last item is shown
            if (index >= vm.items.size - 1 && vm.canLoad) {
                vm.loadNextItems()
            }
            activity.cell(item)
        }
        // The empty view waits until isFirstLoading() is false, so it does not appear during the
        // first load.
        if (vm.isFirstLoading().not() && vm.items.isEmpty()) {
            lazyColumn.item {
                NDEmptyView()
            }
        }
        lazyColumn.item {
            FantasyNormalRefreshFooter(vm.loadState)
        }
        lazyColumn.item {
            // The spacer matches the height of the navigation bar, so the footer can scroll clear
            // of it.
            Spacer(
                Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars)
            )
        }
    }
}
