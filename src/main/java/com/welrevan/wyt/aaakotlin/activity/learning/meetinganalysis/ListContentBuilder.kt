/*
 * Fills a lazy list with one Cell per view model item, followed by a footer that shows loadState.
 */
package com.welrevan.wyt.aaakotlin.activity.learning.meetinganalysis

import androidx.compose.foundation.lazy.LazyListScope
import com.zalrelin.components.widget.FantasyNormalRefreshFooter

class ListContentBuilder(private val activity: MeetingAnalysisActivity): (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val list = activity.vm.items
        scope.items(list.size) {
            val model = list[it]
            // Load the next page once the last item is composed
            if (it >= activity.vm.items.size - 1 && activity.vm.canLoad) {
                activity.vm.loadNextItems()
            }
            activity.Cell(model)
        }
        // The footer sits after all rows, even when items is empty.
        scope.item {
            FantasyNormalRefreshFooter(loadState = activity.vm.loadState)
        }
    }
}
