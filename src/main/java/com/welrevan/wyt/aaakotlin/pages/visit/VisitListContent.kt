/*
 * Fills the lazy list in a fixed order: sticky header, intro, tab row, one row per visit, an
 * optional empty-state row and the load-more footer. Visit rows read a snapshot of vm.items taken
 * once per call.
 */
package com.welrevan.wyt.aaakotlin.pages.visit

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

internal class VisitListContent(
    private val vm: CustVisitListViewModel,
    private val activity: CustVisitListActivity,
    private val titles: List<String>,
    private val introContent: @Composable LazyItemScope.() -> Unit,
    private val emptyContent: @Composable LazyItemScope.() -> Unit
) : Function1<LazyListScope, Unit> {
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(lazyListScope: LazyListScope) {
        val visitItems = vm.items
        lazyListScope.apply {
            stickyHeader(content = stickyHeaderContent(activity))
            item(content = introContent)
            item(content = tabRowContent(activity, vm, titles))
            // Null key means rows are keyed by position.
            items(visitItems.size, null, VisitContentTypeProvider(visitItems),
                    itemContent = visitItemContent(visitItems, vm, activity))
            // Empty state shows only once the first load is done and the list is still empty.
            if (!vm.isFirstLoading() && vm.items.isEmpty()) {
                item(content = emptyContent)
            }
            item(content = loadMoreFooter(vm))
        }
    }

}
