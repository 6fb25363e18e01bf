package com.welrevan.wyt.aaakotlin.pages.jifen.items

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

object ComposableSingletonsJiFenCellWrap {
    internal val titleContent: @Composable ColumnScope.() -> Unit = {
        JiFenCellTitleContent("匠心筑梦", "十七才俊共绘图队")
    }

    /**
     * Reuses titleContent as the wrapped content instead of repeating the title call.
     */
    internal val cellWrapPreview: @Composable ColumnScope.() -> Unit = {
        JiFenCellWrap("100") { titleContent() }
    }
}
