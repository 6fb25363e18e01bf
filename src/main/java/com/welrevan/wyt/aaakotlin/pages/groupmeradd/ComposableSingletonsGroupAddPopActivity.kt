/*
 * Holds one shared composable lambda that shows a fixed text label at 16sp as row-scoped content.
 */
package com.welrevan.wyt.aaakotlin.pages.groupmeradd

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

internal val addRequirementLabel: @Composable (RowScope.() -> Unit) = {
    Text(text = "添加需求", fontSize = 16.sp)
}
