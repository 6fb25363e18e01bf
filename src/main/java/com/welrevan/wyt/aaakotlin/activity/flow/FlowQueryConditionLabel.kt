/*
 * Draws the fixed condition-filter caption as 16sp text inside a Row scope.
 */
package com.welrevan.wyt.aaakotlin.activity.flow

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

@Composable
fun RowScope.FlowQueryConditionLabel() {
    Text("条件筛选", fontSize = 16.sp)
}
