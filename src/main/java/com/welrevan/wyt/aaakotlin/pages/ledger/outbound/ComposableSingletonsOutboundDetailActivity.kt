/*
 * Supplies the reusable save label, in 16sp text, for a Row-scoped composable slot.
 */
package com.welrevan.wyt.aaakotlin.pages.ledger.outbound

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

internal val saveLabel: @Composable RowScope.() -> Unit = {
    Text("保存", fontSize = 16.sp)
}
