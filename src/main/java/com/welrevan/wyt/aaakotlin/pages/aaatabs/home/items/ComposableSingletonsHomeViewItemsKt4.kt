package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.items

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.welrevan.wyt.aaakotlin.pages.aaatabs.home.HomeSalesOverview

internal object ComposableSingletonsHomeViewItemsKt4 {
    /**
     * The sales overview is built from fixed literals, with the second argument null, not from
     * live state.
     */
    @JvmField
    val lambda12: @Composable LazyItemScope.() -> Unit = {
        HomeSaleTargetView(HomeSalesOverview("!23", null, "23"))
    }
}
