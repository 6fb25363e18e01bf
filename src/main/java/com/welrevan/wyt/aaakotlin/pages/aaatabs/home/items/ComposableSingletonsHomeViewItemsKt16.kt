package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.items

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * One shared lambda instance that shows the to-do list view.
 */
internal object ComposableSingletonsHomeViewItemsKt16 {
    @JvmField
    val lambda9: @Composable LazyItemScope.() -> Unit = {
        HomeToDoListView()
    }
}
