/*
 * Draws a full-width empty-state block with a placeholder image centered above a hint line, where
 * the hint text comes from the caller.
 */
package com.welrevan.wyt.aaakotlin.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welrevan.wyt.R
import com.zalrelin.components.extension.compose.Image
import com.zalrelin.components.theme.CustomColors

/**
 * 列表里的空状态：占位图加一行提示，不依赖父布局的高度
 */
@Composable
fun NDEmptyView(title: String = "暂无内容") {
    // Only the width is filled, so the height is the content plus 60dp above and 60dp below and a
    // 16dp gap between image and text.
    Column(
        modifier = Modifier.fillMaxWidth().padding(vertical = 60.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(R.drawable.empty_default)
        // The hint is styled with the fc3 theme color at 15sp.
        Text(title, color = CustomColors.fc3, fontSize = 15.sp)
    }
}
