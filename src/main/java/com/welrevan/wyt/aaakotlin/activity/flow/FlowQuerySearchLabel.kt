/*
 * Draws the fixed search caption in default-size text inside a Row.
 */
package com.welrevan.wyt.aaakotlin.activity.flow

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.FlowQuerySearchLabel() {
    Text("查询")
}
