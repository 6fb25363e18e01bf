/*
 * Shows FantasyEmptyView as a single item in a lazy list.
 */
package com.welrevan.wyt.aaakotlin.pages.jifen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zalrelin.components.widget.FantasyEmptyView

/**
 * The LazyItemScope receiver provides fillParentMaxSize, so the empty view spans the whole list
 * viewport.
 */
val JiFenExchangeAdiuActivityEmptyItem : @Composable (LazyItemScope.() -> Unit) = {
    FantasyEmptyView(modifier = Modifier.fillParentMaxSize())
}
