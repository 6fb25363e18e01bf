/*
 * Wraps caller content in a full-width white row with 14 dp padding, 12 dp gaps between children
 * and vertical centering.
 */
package com.welrevan.wyt.aaakotlin.pages.transport.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * 表单中的一行：白底、14dp 内边距，子项间隔 12dp 并竖直居中。
 */
@Composable
fun RowContentView(
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit,
) {
    // The caller's modifier is applied first, so padding it adds sits outside the white background
    // and the 14 dp inner padding always applies.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(14.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
        content = content
    )
}
