package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.items

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Shared single instance of a 10 dp vertical gap between list items; it takes no state.
 */
internal object ComposableSingletonsHomeViewItemsKt5 {
    @JvmField
    val lambda13: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(10.dp))
    }
}
