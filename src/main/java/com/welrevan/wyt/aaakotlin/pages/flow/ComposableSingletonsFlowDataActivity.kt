/*
 * Holds the flow page's composable pieces as top-level lambdas, each created once, so every caller
 * gets the same instance: a two-title nav bar, three lazy-list item bodies and an empty content
 * slot.
 */
package com.welrevan.wyt.aaakotlin.pages.flow

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.welrevan.wyt.aaakotlin.components.NDDoubleTitleNavBar
import com.welrevan.wyt.aaakotlin.pages.flow.items.FlowDataDashBoardCard
import com.welrevan.wyt.aaakotlin.pages.flow.items.FlowDateFilterView
import com.welrevan.wyt.aaakotlin.pages.flow.items.FlowWarningView

internal val flowDataNavBar: @Composable () -> Unit = {
    NDDoubleTitleNavBar(titles = listOf("流向", "分析"))
}
internal val flowWarningItem: @Composable LazyItemScope.() -> Unit = { FlowWarningView() }
internal val flowDateFilterItem: @Composable LazyItemScope.() -> Unit = { FlowDateFilterView() }
internal val flowDashBoardItem: @Composable LazyItemScope.() -> Unit = { FlowDataDashBoardCard() }
/**
 * Emits no UI, so passing it fills a content slot with nothing.
 */
internal val flowEmptyContent: @Composable () -> Unit = {}
