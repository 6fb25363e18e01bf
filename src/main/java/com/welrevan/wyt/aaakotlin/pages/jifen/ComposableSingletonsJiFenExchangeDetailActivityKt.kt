/*
 * Provides the exchange detail list's reusable composable items: an empty-state view, a step item
 * preview and a trailing spacer.
 */
package com.welrevan.wyt.aaakotlin.pages.jifen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalrelin.components.widget.FantasyEmptyView
import com.welrevan.wyt.aaakotlin.pages.oder.approval.items.VerticalStepItemPreview

internal object ComposableSingletons_JiFenExchangeDetailActivityKt {

    /**
     * fillParentMaxSize makes the empty view as large as the visible list area rather than
     * wrapping its content.
     */
    internal val emptyItem: @Composable LazyItemScope.() -> Unit = {
        FantasyEmptyView(
            modifier = Modifier.fillParentMaxSize()
        )
    }

    /**
     * Takes no data, so every use draws the same step item.
     */
    internal val stepItemPreview: @Composable LazyItemScope.() -> Unit = {
        VerticalStepItemPreview()
    }

    internal val bottomSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(50.dp))
    }
}
