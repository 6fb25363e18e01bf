/*
 * Fills a lazy list in a fixed order: a header item, a sticky header tied to the list's scroll
 * state, then either an empty placeholder or one row per item.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed

internal class DeclarationListContent(
    private val vm: DeclarationViewModel,
    private val listState: LazyListState
) : (LazyListScope) -> Unit {

    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(scope: LazyListScope) {
        scope.item {
            HeaderContent(vm)
        }
        scope.stickyHeader {
            StickyHeaderContent(listState)
        }

        // Show the empty placeholder only once loading has finished without results
        if (!vm.requestState.isLoading() && vm.items.isEmpty()) {
            scope.item {
                EmptyContent()
            }
        } else {
            // Read once so that itemsIndexed and ItemContent receive the same list.
            val items = vm.items
            scope.itemsIndexed(
                items = items,
                itemContent = ItemContent(items, vm)
            )
        }
    }
}
