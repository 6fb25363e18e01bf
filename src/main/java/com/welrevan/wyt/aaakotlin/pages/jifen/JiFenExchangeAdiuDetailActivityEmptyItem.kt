/*
 * Shows FantasyEmptyView as a lazy list item that fills the list's viewport through
 * fillParentMaxSize, which only LazyItemScope provides.
 */
package com.welrevan.wyt.aaakotlin.pages.jifen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zalrelin.components.widget.FantasyEmptyView

val JiFenExchangeAdiuDetailActivityEmptyItem : @Composable (LazyItemScope.() -> Unit) = {
    FantasyEmptyView(modifier = Modifier.fillParentMaxSize())
}
