/*
 * Holds fixed composable lambdas for lazy-list item content, so every caller gets the same
 * instance.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.detail

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welrevan.wyt.aaakotlin.pages.cart.detail.items.CartDetailHeaderView

// Shared list items of the cart detail screen.
object ComposableSingletonsCartDetailActivityKt {

    /**
     * Draws the cart detail header as one list item.
     */
    internal val headerItem: @Composable LazyItemScope.() -> Unit = {
        CartDetailHeaderView()
    }

    /**
     * A 10dp vertical gap between list sections.
     */
    internal val spacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(10.dp))
    }
}
