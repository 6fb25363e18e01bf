/*
 * Shows the empty-state view as a list item that fills the whole lazy list.
 */
package com.welrevan.wyt.aaakotlin.pages.jifen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zalrelin.components.widget.FantasyEmptyView

@Composable
fun LazyItemScope.JiFenEmptyItem() {
    // fillParentMaxSize sizes the item to the list's viewport, which is why the function needs
    // LazyItemScope.
    FantasyEmptyView(modifier = Modifier.fillParentMaxSize())
}
