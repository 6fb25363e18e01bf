/*
 * Supplies right-side header content for a RowScope, showing a single XMOnlySelf marked as
 * selected.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.items

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.welrevan.wyt.aaakotlin.components.XMOnlySelf

/**
 * The click handler is empty, so tapping changes nothing and selection stays fixed at true.
 */
val SalesCompHeaderFallPreviewRightView: @Composable (RowScope.() -> Unit) = {
    XMOnlySelf(selected = true, onClick = {})
}
