package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.items

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.welrevan.wyt.aaakotlin.data.OrderModel

/**
 * The order comes from OrderModel.mock(), not from any passed-in state.
 */
internal object ComposableSingletonsHomeViewItemsKt6 {
    @JvmField
    val lambda14: @Composable LazyItemScope.() -> Unit = {
        HomeOrderCell(OrderModel.mock())
    }
}
