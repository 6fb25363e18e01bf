package com.welrevan.wyt.aaakotlin.pages.oder

import androidx.compose.foundation.lazy.LazyListScope

/**
 * Builds the list rows: a header, a sticky header, then either the loading row with the items or
 * an empty state.
 */
private class HelpCustomerOrdingListScope(
    private val vm: HelpCustomerOrdingViewModel,
    private val activity: HelpCustomerOrdingActivity
) : LazyListScope.() -> Unit {
    override fun invoke(scope: LazyListScope) {
        val vm = vm
        val activity = activity
        scope.item {
            HelpCustomerOrdingHeader(activity)
        }
        scope.stickyHeader {
            HelpCustomerOrdingStickyHeader(activity)
        }
        // The empty state shows only once loading has finished with no items.
        if (vm.requestState.isLoading
            ||
            vm.items.isNotEmpty()
        ) {
            scope.item {
                HelpCustomerOrdingLoadingState()
            }
            // Read once, so the count and the row content use the same list.
            val items = vm.items
            scope.items(
                count = items.size,
                key = null,
                contentType = { null },
                itemContent = HelpCustomerOrdingItemContent(
                    items = items,
                    vm = vm,
                    activity = activity
                )
            )
        } else {
            scope.item {
                HelpCustomerOrdingEmptyState()
            }
        }
    }
}
