/*
 * Provides a RowScope content lambda that renders a fixed text label.
 */
package com.welrevan.wyt.aaakotlin.pages.ledger.items

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

val queryLabel: @Composable RowScope.() -> Unit = {
    Text("查询")
}
