package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.items

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Held once in this object, so every use gets the same 10 dp spacer lambda.
 */
internal object ComposableSingletonsHomeViewItemsKt15 {
    @JvmField
    val lambda8: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(10.dp))
    }
}
