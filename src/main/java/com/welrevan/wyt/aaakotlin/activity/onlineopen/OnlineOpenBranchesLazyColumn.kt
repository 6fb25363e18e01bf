/*
 * Fills a lazy list from the view model with up to two sections, bound items first and then items
 * being unbound. Each section is emitted with its header only when its list is non-empty.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen

import androidx.compose.foundation.lazy.LazyListScope

internal class OnlineOpenBranchesLazyColumn(
    private val vm: OnlineOpenBranchesViewModel,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        if (vm.bindedItems.isNotEmpty()) {
            scope.item {
                BindedItemsHeader()
            }
            // Kept in a local so the item count and the row lambdas index the same list reference.
            val bindedItems = vm.bindedItems
            scope.items(bindedItems.size) {
                BindedItemContent(bindedItems, this, it)
            }
        }
        if (vm.unbindingItems.isNotEmpty()) {
            scope.item {
                UnbindingItemsHeader()
            }
            val unbindingItems = vm.unbindingItems
            scope.items(unbindingItems.size) {
                val model = unbindingItems[it]
                BranchCell(true, model, BranchCellAction(vm, model))
            }
        }
    }
}
