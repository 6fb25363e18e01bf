package com.welrevan.wyt.aaakotlin.pages.aaatabs.mine.items

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import com.welrevan.wyt.aaakotlin.data.MyIntegralModel

/**
 * Keeps one shared lambda instance; its ColumnScope receiver means callers need a Column-style
 * scope.
 */
object ComposableSingletons_MineRedAndJiFenViewKt {
    // Preview content: MineRedAndJiFenView with mock integral data and default arguments
    internal val previewContent: @Composable ColumnScope.() -> Unit = {
        MineRedAndJiFenView(MyIntegralModel.mock())
    }
}
