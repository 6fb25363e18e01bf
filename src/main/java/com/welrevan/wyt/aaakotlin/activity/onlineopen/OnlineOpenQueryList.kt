/*
 * Fills a lazy column from the view model's items, asking it for the next page when the last row
 * is composed and loading is allowed, then appends a load-state footer hidden during the first
 * load.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen

import androidx.compose.foundation.lazy.LazyListScope
import com.zalrelin.components.widget.FantasyNormalRefreshFooter
import com.welrevan.wyt.aaakotlin.data.ErpBranchOpenItemModel

class OnlineOpenQueryList(
    private val vm: OnlineOpenQueryErpViewModel
) : (LazyListScope) -> Unit {
    override fun invoke(
        lazyColumn: LazyListScope
    ) {
        val items: List<ErpBranchOpenItemModel> = vm.items
        lazyColumn.items(
            count = items.size,
            key = null,
            contentType = { index: Int ->
                items.get(index)
                null
            },
            itemContent = { index: Int ->
                val model: ErpBranchOpenItemModel = items.get(index)
                // Load the next page once the last item is shown
                val shouldPreload: Boolean = index >= (vm.items.size - 1) && vm.canLoad
                if (shouldPreload) {
                    vm.loadNextItems()
                }
                OnlineOpenErpQueryCell(model)
            }
        )
        lazyColumn.item {
            if (vm.isFirstLoading) {
                return@item
            }
            FantasyNormalRefreshFooter(vm.loadState)
        }
    }
}
