/*
 * Fills a lazy list in a fixed order: a header, a transfer view, optional points and sale-target
 * rows, a sticky tabs header, a card holding every order, an invisible per-order row that triggers
 * paging, a load-state footer and bottom spacing. Which optional rows appear depends on the
 * view-model values read while the builder runs.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.zalrelin.components.widget.FantasyEmptyView
import com.zalrelin.components.widget.FantasyNormalRefreshFooter
import com.welrevan.wyt.aaakotlin.pages.aaatabs.home.items.HomeOrderCell

/**
 * It can be passed wherever a LazyListScope builder lambda is expected, and invoke adds all rows
 * to the scope it receives.
 */
class HomeListBuilder(private val vm: HomeViewModel): (LazyListScope) -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(listScope: LazyListScope) {
        listScope.apply {
            item {
                with(HomeHeaderItem(vm)) { invoke() }
            }

            item {
                TransferView()
            }

            // The points row is added only when myIntegral is non-null and its needShow flag is
            // true.
            vm.myIntegral?.let {
                if (it.needShow) {
                    item {
                        with(JiFenItem(vm)) { invoke() }
                    }
                }
            }

            // Managers get no sale-target row.
            if (!vm.isManager) {
                item {
                    with(SaleTargetItem(vm)) { invoke() }
                }
            }

            // This header stays pinned once scrolled to, which needs the experimental foundation
            // opt-in above.
            stickyHeader {
                StickyTabsHeader(vm)
            }

            // All orders render inside this one item rather than one item each, so the rounded
            // bottom corners wrap the whole card.
            item {
                val itemShape = RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 0.dp,
                    bottomEnd = 10.dp,
                    bottomStart = 10.dp
                )
                Column(
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .clip(itemShape)
                        .background(Color.White)
                        .padding(horizontal = 10.dp, vertical = 0.dp)
                        .padding(0.dp, 0.dp, 0.dp, 10.dp)
                ) {
                    vm.items.forEach { order ->
                        HomeOrderCell(model = order)
                    }

                    if (vm.items.isEmpty()) {
                        FantasyEmptyView(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 0.dp, vertical = 50.dp)
                        )
                    }
                }
            }

            // These near-zero-height rows only detect the end of the list: composing the last
            // index while canLoad is true requests the next page, so with 20 orders, index 19
            // calls loadNextItems.
            itemsIndexed(vm.items) { index, _ ->
                //检测滑动到列表底部
                if (index >= vm.items.size - 1 && vm.canLoad) {
                    vm.loadNextItems()
                }
                Box(
                    modifier = Modifier.height(0.1.dp)
                )
            }

            // The footer shows vm.loadState for the paging requested above.
            item {
                FantasyNormalRefreshFooter(
                    loadState = vm.loadState
                )
            }

            item {
                Spacer(modifier = Modifier.height(60.dp))
            }
        }
    }
}
