/*
 * Fills the refresh list with a branch chooser row, a sticky filter header, and then either the
 * goods rows or an empty view. While the request is loading or goods exist, a 10 dp spacer comes
 * first and one row per item follows it; otherwise only the empty view is added.
 */
package com.welrevan.wyt.aaakotlin.pages.oder

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welrevan.wyt.aaakotlin.components.NDEmptyView

internal class HelpCustomerOrdingListScope(
    private val vm: HelpCustomerOrdingViewModel,
    private val activity: HelpCustomerOrdingActivity
) : (LazyListScope) -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(scope: LazyListScope) {
        val vm = vm
        val activity = activity
        scope.item {
            ChooseBranchItem(activity)(this)
        }
        scope.stickyHeader {
            FilterHeaderItem(activity)(this)
        }
        // Loading takes precedence even when there are no items, so a load that starts with an
        // empty list shows the spacer and no rows instead of the empty view.
        if (vm.requestState.isLoading()
            ||
            vm.items.isNotEmpty()
        ) {
            scope.item {
                HelpCustomerOrdingLoadingState()
            }
            // The list is read once, so the row count and the row content use the same list.
            val items = vm.items
            scope.items(
                count = items.size,
                key = null,
                contentType = { null },
                itemContent = MerchandiseItemContent(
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

/** Top gap above the first goods row (the rows themselves are padded only below). */
@Composable
private fun HelpCustomerOrdingLoadingState() {
    Spacer(Modifier.height(10.dp))
}

@Composable
private fun HelpCustomerOrdingEmptyState() {
    NDEmptyView()
}
