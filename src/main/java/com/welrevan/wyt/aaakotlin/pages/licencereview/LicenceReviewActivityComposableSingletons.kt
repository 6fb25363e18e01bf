/*
 * Holds the title text and a trailing list spacer for the licence upload page as object vals, so
 * every use gets the same lambda instance.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalrelin.components.theme.XMFont

/**
 * 资质文件审批流程 - 资质上传页面部分组件单例
 * see [LicenceReviewActivity]
 */
object LicenceReviewActivityComposableSingletons {
    /**
     * This has no receiver scope, so it fits any plain composable slot, such as a title slot.
     */
    internal val pageTitle: @Composable () -> Unit =
        {
            Text(
                "资质上传",
                style = XMFont.f18,
            )
        }
    /**
     * When used as a lazy list item, this adds 160dp of empty space, and that value alone sets the
     * gap.
     */
    internal val bottomSpacer: @Composable LazyItemScope.() -> Unit =
        {
            Spacer(Modifier.height(160.dp))
        }
}
