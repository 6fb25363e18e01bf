/*
 * Holds one shared composable lambda that draws HomeTeamCircleMessageView as a lazy list item.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.items

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsHomeViewItemsTeamCircleMessage {
    /**
     * Exposed as a plain field, so Java callers read this same instance without a getter.
     */
    @JvmField
    val teamCircleMessageItem: @Composable LazyItemScope.() -> Unit = {
        HomeTeamCircleMessageView()
    }
}
