/*
 * Provides a lazy-list item that draws an empty, full-width gap 40 dp tall.
 */
package com.welrevan.wyt.aaakotlin.activity.managerYeji

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Kept as a shared lambda so callers can pass it straight in as lazy item content.
 */
internal val spacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.fillMaxWidth().height(40.dp))
}
