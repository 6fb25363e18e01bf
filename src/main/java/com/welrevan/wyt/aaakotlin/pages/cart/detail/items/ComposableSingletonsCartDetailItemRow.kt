/*
 * Holds one shared, stateless ColumnScope composable that fills a content slot while drawing
 * nothing.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.detail.items

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

object ComposableSingletons_CartDetailItemRowKt {
    // Empty column content; renders nothing
    internal val emptyContent: @Composable ColumnScope.() -> Unit = {
    }
}
