/*
 * Shows an empty-state placeholder as a lazy-list item, filling the full width and 70 percent of
 * the list's visible height.
 */
package com.welrevan.wyt.aaakotlin.activity.licenceupdate.update.cer

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zalrelin.components.widget.FantasyEmptyView

@Composable
fun LazyItemScope.EmptySearchResult() {
    FantasyEmptyView(title = "暂无搜索结果", modifier = Modifier.fillParentMaxHeight(0.7f).fillMaxWidth())
}
