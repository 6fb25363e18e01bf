/*
 * Holds two composable item lambdas as object fields, so each call site reuses one shared instance
 * instead of building a new lambda.
 */
package com.welrevan.wyt.aaakotlin.pages.wst

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welrevan.wyt.aaakotlin.pages.wst.items.WSTChatLoadingCell

// Shared list items used by the chat screen's LazyColumn.
internal object ComposableSingletonsWSTChatActivityKt {
    /**
     * The LazyItemScope receiver means this only runs as lazy list item content.
     */
    internal val loadingCell: @Composable LazyItemScope.() -> Unit = {
        WSTChatLoadingCell()
    }

    /**
     * A 1 dp high empty item.
     */
    internal val spacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(1.dp))
    }
}
