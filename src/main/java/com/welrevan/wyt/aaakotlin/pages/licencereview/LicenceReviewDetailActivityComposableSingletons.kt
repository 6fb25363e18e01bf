/*
 * Holds one blank list item for the detail page as an object val, so every use reuses the same
 * lambda instance.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 资质文件审批流程 - 详情页部分组件单例
 * see [LicenceReviewDetailActivity]
 */
object LicenceReviewDetailActivityComposableSingletons {
    /**
     * When used as lazy list item content, this adds 100dp of empty space.
     */
    internal val spacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(100.dp))

    }
}
