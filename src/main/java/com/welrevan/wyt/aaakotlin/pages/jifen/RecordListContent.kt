/*
 * Fills a lazy list scope with the record page's rows, in a fixed order: an empty view when the
 * request state is empty, one row per view-model item, four mock rows when showFooter is set, then
 * a centered "no more" text. Real rows are drawn by the activity's cell from the list read once
 * per call.
 */
package com.welrevan.wyt.aaakotlin.pages.jifen

import com.zalrelin.components.widget.FantasyEmptyView
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

private class RecordListContent(
    private val vm: JiFenExchangeAdiuRecordViewModel,
    private val showFooter: Boolean,
    private val activity: JiFenExchangeAdiuRecordActivity
) : (LazyListScope) -> Unit {
    override fun invoke(LazyListScopeInstance: LazyListScope) {
        // The empty view is added in addition to the item rows, not in place of them, so it relies
        // on the list being empty in that state.
        if (vm.requestState.isEmpty()) {
            LazyListScopeInstance.item { FantasyEmptyView() }
        }
        // Reading vm.items once keeps the count, the content type and the cell lookup on the same
        // list.
        val items = vm.items
        LazyListScopeInstance.items(
            count = items.size,
            contentType = ItemContentType(NullContentType, items),
            itemContent = ItemCell(items, activity)
        )
        // Example: 3 items with showFooter true gives 3 real rows, 4 mock rows and the trailing
        // text, 8 entries in all.
        if (showFooter) {
            LazyListScopeInstance.items(
                count = 4,
                itemContent = MockCellItem(activity)
            )
        }
        LazyListScopeInstance.item { Text(text = "没有更多了", color = Color(0xFF999999), fontSize = 12.sp, modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp), textAlign = TextAlign.Center) }
    }
}
