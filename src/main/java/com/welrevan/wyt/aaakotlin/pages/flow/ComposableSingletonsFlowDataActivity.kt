package com.welrevan.wyt.aaakotlin.pages.flow

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.welrevan.wyt.aaakotlin.components.NDDoubleTitleNavBar
import com.welrevan.wyt.aaakotlin.pages.flow.items.FlowDataDashBoardCard
import com.welrevan.wyt.aaakotlin.pages.flow.items.FlowDateFilterView
import com.welrevan.wyt.aaakotlin.pages.flow.items.FlowWarningView

internal val lambda1: @Composable () -> Unit = {
    NDDoubleTitleNavBar(titles = listOf("流向", "分析"))
}
internal val lambda2: @Composable LazyItemScope.() -> Unit = { FlowWarningView() }
internal val lambda3: @Composable LazyItemScope.() -> Unit = { FlowDateFilterView() }
internal val lambda4: @Composable LazyItemScope.() -> Unit = { FlowDataDashBoardCard() }
internal val lambda5: @Composable () -> Unit = {}
