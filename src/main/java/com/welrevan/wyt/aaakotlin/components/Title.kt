/*
 * Provides a title bar with three slots and a clickable text button for use in those slots.
 */
package com.welrevan.wyt.aaakotlin.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors

/**
 * 标题栏：content 居中，left、right 贴两边
 */
@Composable
fun Title(
    content: @Composable () -> Unit,
    left: @Composable () -> Unit = {},
    right: @Composable () -> Unit = {},
) {
    // The outer Box centers content across its full width, after 12dp of side padding, so the
    // center does not move with the widths of the left and right slots.
    Box(Modifier.fillMaxWidth().padding(horizontal = 12.dp), contentAlignment = Alignment.Center) {
        Box(Modifier.align(Alignment.CenterStart)) { left() }
        content()
        // The right slot is drawn after content, so if the two overlap, the right slot paints on
        // top.
        Box(Modifier.align(Alignment.CenterEnd)) { right() }
    }
}

/**
 * 可点击的文字按钮
 */
@Composable
fun TextIcon(
    text: String,
    contentColor: Color = CustomColors.fc1,
    onClick: () -> Unit,
) {
    // The click modifier comes before the padding, so the 8dp padding is part of the tap area.
    Text(
        text = text,
        color = contentColor,
        fontSize = 15.sp,
        modifier = Modifier.fantasyClick(onClick = onClick).padding(8.dp)
    )
}
