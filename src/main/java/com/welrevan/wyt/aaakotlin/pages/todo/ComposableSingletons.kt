/*
 * Holds one shared lazy-list item lambda that draws a fixed 100 dp blank spacer, so the same
 * instance can be reused as a list item.
 */
package com.welrevan.wyt.aaakotlin.pages.todo

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsLearnTodoActivityKt {
    internal val spacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(100.dp))
    }
}
