package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.items

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * One shared lambda instance that shows the manager header view.
 */
internal object ComposableSingletonsHomeViewItemsKt8 {
    @JvmField
    val lambda16: @Composable LazyItemScope.() -> Unit = {
        HomeManagerHeaderView()
    }
}
