/*
 * Adds a fixed 50dp blank gap as a single item in a lazy list.
 */
package com.welrevan.wyt.aaakotlin.pages.jifen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The height is a constant and does not depend on insets or content, so the gap is always 50dp.
 */
val JiFenExchangeAdiuDetailActivityBottomSpacer : @Composable (LazyItemScope.() -> Unit) = {
    Spacer(modifier = Modifier.height(50.dp))
}
