/*
 * Renders an empty-state lazy-list item with a fixed no-results title, taking 70% of the parent
 * list's viewport height and its full width.
 */
package com.welrevan.wyt.aaakotlin.activity.custApprove.newed.cer

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.zalrelin.components.widget.FantasyEmptyView

@Composable
fun LazyItemScope.LicenceNewAddCerEmptyItem() {
    FantasyEmptyView(
        title = "暂无搜索结果",
        modifier = Modifier
            .fillParentMaxHeight(0.7f)
            .fillMaxWidth()
    )
}
