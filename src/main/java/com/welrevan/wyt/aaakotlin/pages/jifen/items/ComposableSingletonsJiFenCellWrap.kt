package com.welrevan.wyt.aaakotlin.pages.jifen.items

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

object ComposableSingletonsJiFenCellWrap {
    internal val lambda_1: @Composable ColumnScope.() -> Unit = {
        JiFenCellTitleContent("匠心筑梦", "十七才俊共绘图队")
    }

    /**
     * Reuses lambda_1 as the wrapped content instead of repeating the title call.
     */
    internal val lambda_2: @Composable ColumnScope.() -> Unit = {
        JiFenCellWrap("100") { lambda_1() }
    }
}
