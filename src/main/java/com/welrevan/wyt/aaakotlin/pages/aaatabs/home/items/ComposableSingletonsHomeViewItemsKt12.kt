package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.items

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * One shared lambda instance that shows the home header as a list item.
 */
internal object ComposableSingletonsHomeViewItemsKt12 {
    @JvmField
    val lambda5: @Composable LazyItemScope.() -> Unit = {
        HomeHeaderView()
    }
}
