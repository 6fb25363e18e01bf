/*
 * Shows a paged list of outbound order accounts, grouped under a receivable-date title, below a
 * sticky header and inside a scaffold whose back action finishes the activity. All list and paging
 * state comes from OutboundOrdersViewModel. Composing the last group's title asks the view model
 * for the next page. A footer shows loadState, an empty view replaces the list when there are no
 * groups, and a loading overlay appears, but only during the first load.
 */
package com.welrevan.wyt.aaakotlin.pages.ledger.outbound.orders

import androidx.activity.viewModels
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import com.zalrelin.components.widget.FantasyEmptyView
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyLoading
import com.zalrelin.components.widget.FantasyNormalRefreshFooter
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.pages.ledger.detail.LedgerOrderCell
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity
import com.welrevan.wyt.aaakotlin.tools.routeToPage

class OutboundOrdersActivity : BaseComposableActivity() {
    /**
     * viewModels() ties the view model to this activity, so its items and paging flags outlive
     * recompositions.
     */
    private val vm: OutboundOrdersViewModel by viewModels()

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    override fun ComposeContent() {
        // This may be null; the back action uses a safe call and then does nothing.
        val activity = getCurrentActivity()
        FantasyScaffold(
            title = "上传出库单",
            onBack = { activity?.finish() },
        ) {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                contentPadding = PaddingValues(bottom = 12.dp),
            ) {
                stickyHeader {
                    OutboundOrdersHeaderView(vm)
                }
                if (vm.items.isNotEmpty()) {
                    vm.items.forEachIndexed { index, item ->
                        item {
                            // Reaching the last group requests the next page
                            if (index >= (vm.items.size - 1) && vm.canLoad) {
                                vm.loadNextItems()
                            }
                            Text(
                                text = "应收日期：${item.createDate ?: ""}",
                                color = CustomColors.fc3,
                                fontSize = 16.sp,
                                modifier = Modifier
                                    .padding(horizontal = 12.dp)
                                    .padding(top = 12.dp)
                            )
                        }
                        // A null accountList produces no cells, but the group's date title is
                        // still shown.
                        val list = item.accountList ?: listOf()
                        items(list) { account ->
                            LedgerOrderCell(
                                model = account,
                            ) {
                                // Tapping a cell opens the detail route with the tapped account
                                // attached under the key "account".
                                routeToPage("/activity/OutboundDetail") {
                                    withObject("account", account)
                                }
                            }
                        }
                    }
                    item {
                        // The footer is hidden during the first load, when the full loading
                        // overlay is shown instead.
                        if (!vm.isFirstLoading) {
                            FantasyNormalRefreshFooter(loadState = vm.loadState)
                        }
                    }
                } else {
                    // An empty list during the first load shows only the overlay, not the empty
                    // view.
                    if (!vm.isFirstLoading) {
                        item {
                            FantasyEmptyView(modifier = Modifier.fillMaxWidth().padding(top = 100.dp))
                        }
                    }
                }
            }
            if (vm.isFirstLoading) {
                FantasyLoading()
            }
        }
    }
}
