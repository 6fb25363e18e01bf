/*
 * Holds one reusable composable lambda that draws a fixed 16sp text label inside a RowScope, such
 * as a button's content slot.
 */
package com.welrevan.wyt.aaakotlin.pages.transport

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

internal object ComposableSingletonsManagerTransportView {
    // Label of the "new transfer center address" button
    val newAddressButtonLabel: @Composable RowScope.() -> Unit = {
        Text("新建转运中心地址", fontSize = 16.sp)
    }
}
