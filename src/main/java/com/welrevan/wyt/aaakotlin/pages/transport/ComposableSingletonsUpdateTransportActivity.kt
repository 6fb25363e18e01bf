/*
 * Keeps one composable lambda that draws a fixed 16sp text label in a RowScope, created once and
 * shared by every caller.
 */
package com.welrevan.wyt.aaakotlin.pages.transport

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

internal object ComposableSingletonsUpdateTransportActivity {
    // Label of the save button
    val saveButtonLabel: @Composable RowScope.() -> Unit = {
        Text("保存", fontSize = 16.sp)
    }
}
