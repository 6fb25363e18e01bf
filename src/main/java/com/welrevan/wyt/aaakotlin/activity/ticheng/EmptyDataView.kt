package com.welrevan.wyt.aaakotlin.activity.ticheng

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalrelin.components.widget.FantasyEmptyView

/**
 * Empty state of the points lists; a fixed height, since it sits inside a lazy list.
 */
@Composable
fun EmptyDataView() {
    FantasyEmptyView(title = "暂无积分记录", modifier = Modifier.fillMaxWidth().height(400.dp))
}
