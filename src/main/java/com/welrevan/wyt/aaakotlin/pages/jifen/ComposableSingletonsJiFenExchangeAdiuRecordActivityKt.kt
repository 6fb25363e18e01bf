/*
 * Provides the exchange record page's reusable composable pieces: an empty-state view, a trailing
 * spacer and the search field's icon. Each lambda is created once and reused.
 */
package com.welrevan.wyt.aaakotlin.pages.jifen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.widget.FantasyEmptyView
import com.welrevan.wyt.R

internal object ComposableSingletons_JiFenExchangeAdiuRecordActivityKt {

    /**
     * fillParentMaxSize sizes the empty view to the list's viewport, so it fills the screen even
     * with no items.
     */
    internal val emptyItem: @Composable LazyItemScope.() -> Unit = {
        FantasyEmptyView(
            modifier = Modifier.fillParentMaxSize()
        )
    }

    /**
     * Leaves 50dp of blank space after the last list item.
     */
    internal val bottomSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(50.dp))
    }

    // Search icon shown in the record page's search field
    internal val searchIcon: @Composable () -> Unit = {
        Icon(R.drawable.sv_order_search)
    }
}
