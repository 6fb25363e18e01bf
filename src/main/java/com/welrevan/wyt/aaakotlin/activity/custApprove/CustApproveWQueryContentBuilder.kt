/*
 * Builds the lazy list for the query screen: a hint row when there are no results and nothing is
 * loading, otherwise one QueryCell per item plus a trailing footer showing the load state. Paging
 * is driven from inside the item lambda.
 */
package com.welrevan.wyt.aaakotlin.activity.custApprove

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.text.BasicText
import com.zalrelin.components.widget.FantasyNormalRefreshFooter
import com.zalrelin.components.widget.FantasyPaginationState

internal class CustApproveWQueryContentBuilder(
    private val vm: CustApproveWQueryViewModel,
    private val activity: CustApproveWQueryActivity
) : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        val lazyColumn = scope
        // An empty list that is still loading falls to the else branch, so the footer can show
        // loading instead of the hint.
        if (vm.items.isEmpty() && vm.loadState != FantasyPaginationState.Loading) {
            lazyColumn.item { BasicText("点击搜索按钮进行查询~") }
        } else {
            val elements = vm.items
            lazyColumn.itemsIndexed(elements) { index, model ->
                // Reaching the last item requests the next page
                if (index >= vm.items.size - 1 && vm.canLoad) {
                    vm.loadNextItems()
                }
                activity.QueryCell(model)
            }
            lazyColumn.item {
                // The footer stays hidden during the first load.
                if (!vm.isFirstLoading) {
                    FantasyNormalRefreshFooter(vm.loadState)
                }
            }
        }
    }
}
