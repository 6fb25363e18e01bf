/*
 * Fills a lazy list with one row per view-model item, drawn through the activity's cell, then a
 * navigation-bar spacer and a load-state footer. Rows index into the list captured from vm.items,
 * and composing the last row asks for the next page while canLoad holds.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import com.zalrelin.components.widget.FantasyNormalRefreshFooter

internal class LicenceReviewListContent(
    private val vm: LicenceReviewListViewModel,
    private val activity: LicenceReviewListActivity
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyColumn: LazyListScope) {
        val models = vm.items

        lazyColumn.items(
            count = models.size,
            key = null,
            contentType = { index ->
                models[index]
                null
            }
        ) { index ->
            val model = models[index]

            // Load the next page once the last item is shown
            if (index >= vm.items.size - 1 && vm.canLoad) {
                // With 20 items, composing index 19 calls this, but only while canLoad is true.
                vm.loadNextItems()
            }

            activity.cell(model)
        }

        lazyColumn.item {
            Spacer(modifier = Modifier.navigationBarsPadding())
        }

        lazyColumn.item {
            // No footer is shown during the first load.
            if (vm.isFirstLoading) {
                return@item
            }

            FantasyNormalRefreshFooter(vm.loadState)
        }
    }
}
