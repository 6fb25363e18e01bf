/*
 * Builds the list screen body as a pull-to-refresh lazy list that reads its state from the view
 * model and asks the activity to draw each part. Pulling down starts a refresh. Showing the last
 * row asks for the next page, and a footer shows the paging state. The search and filter header
 * appears only when hasCustomer is true. The empty view waits until the first load is over.
 */
package com.welrevan.wyt.aaakotlin.pages.custzx

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalrelin.components.widget.FantasyHeaderRefresh
import com.zalrelin.components.widget.FantasyNormalRefreshFooter

internal class CustomZXListContent(private val vm: CustomZXListViewModel ,private val activity: CustomZXListActivity) {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun invoke(it: PaddingValues) {
        // refreshing is set before refresh is called, so the header indicator bound to
        // vm.refreshing shows at once when the user pulls.
        FantasyHeaderRefresh(vm.refreshing, {
            vm.refreshing = true
            vm.refresh()
        }, verticalArrangement = Arrangement.spacedBy(10.dp),
            content = {
                if (vm.hasCustomer) stickyHeader {
                    activity.searchbar()
                    activity.filterbar()
                }
                if (vm.items.isEmpty() && !vm.isFirstLoading()) item{
                    activity.emptyView()
                }
                if(vm.items.isNotEmpty() ){
                // Rows are keyed by custId, or by their index text when custId is null; for
                // example, an item at index 3 with no id gets key "3".
                itemsIndexed(vm.items, key = { i, model -> model.custId ?: i.toString() }) { index, item ->
                    // Load the next page once the last item is shown
                    if (index >= vm.items.size - 1 && vm.canLoad) {
                        vm.loadNextItems()
                    }
                    // animateItemPlacement uses the keys above to animate rows that move after a
                    // refresh or deletion.
                    activity.cell(item, modifier = Modifier.animateItemPlacement())
                }

                // The footer and bottom spacer are added only when the list has items.
                item{
                    FantasyNormalRefreshFooter(vm.loadState)
                }
                item{
                    Spacer(modifier = Modifier.height(12.dp))
                }
                }
            })
    }
}
