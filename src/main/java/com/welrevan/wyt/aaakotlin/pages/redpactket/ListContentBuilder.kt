/*
 * Builds the coupon screen's lazy list from the activity's view model: a sticky header, then
 * either one cell per loaded item plus a load-state footer, or an empty placeholder. Paging is
 * driven from composition, so showing the last row asks the view model for the next page.
 */
package com.welrevan.wyt.aaakotlin.pages.redpactket

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalrelin.components.widget.FantasyEmptyView
import com.zalrelin.components.widget.FantasyNormalRefreshFooter
import com.zalrelin.components.widget.FantasyPaginationState
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.data.RedPactketModel

class ListContentBuilder(private val activity: RedPactketCouponActivity) : (LazyListScope) -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(scope: LazyListScope) {
        scope.apply {
            stickyHeader {
                activity.HeaderView()
            }

            // Rows are used while loading even with no items yet, so the empty view appears only
            // when loading is over and the list is still empty.
            if (activity.vm.loadState == FantasyPaginationState.Loading || activity.vm.items.isNotEmpty()) {
                val items = activity.vm.items
                items(
                    items.size,
                    contentType = {
                        items[it]
                        null
                    }
                ) {
                    // The cast expects every entry in vm.items to be a RedPactketModel; any other
                    // type throws here.
                    val item = items[it] as RedPactketModel
                    // Reaching the last item loads the next page
                    if (it >= activity.vm.items.size - 1) {
                        if (activity.vm.canLoad) {
                            activity.vm.loadNextItems()
                        }
                    }
                    activity.Cell(item)
                }

                item {
                    // The footer stays hidden during the first load and appears for later pages.
                    if (!activity.vm.isFirstLoading) {
                        FantasyNormalRefreshFooter(loadState = activity.vm.loadState)
                    }
                }
            } else {
                item {
                    // Puts 100dp between the header and the empty image.
                    Spacer(modifier = Modifier.height(100.dp))
                    FantasyEmptyView(image = R.drawable.empty_coupon)
                }
            }
        }
    }
}
