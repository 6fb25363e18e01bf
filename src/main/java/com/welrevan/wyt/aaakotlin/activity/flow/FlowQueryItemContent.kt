/*
 * Renders one flow query row and asks the view model for the next page when a row at or past the
 * end of its loaded items is drawn.
 */
package com.welrevan.wyt.aaakotlin.activity.flow

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.welrevan.wyt.aaakotlin.activity.flow.items.FlowQueryCell
import com.welrevan.wyt.aaakotlin.data.FlowQueryModel

internal class FlowQueryItemContent(
    private val items: List<FlowQueryModel>,
    private val vm: FlowQueryViewModel,
) {
    @Composable
    fun LazyItemScope.invoke(index: Int) {
        val item = items[index]
        // With 20 loaded items, index 19 passes 19 >= 19, and canLoad must also be true before the
        // request is made.
        if (index >= vm.items.size - 1 && vm.canLoad) {
            vm.loadNextItems()
        }
        FlowQueryCell(model = item)
    }
}
