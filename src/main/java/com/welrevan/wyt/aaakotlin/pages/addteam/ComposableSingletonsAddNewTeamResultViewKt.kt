package com.welrevan.wyt.aaakotlin.pages.addteam

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

/**
 * 确认按钮的文字内容
 */
internal val confirmButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = "确定", fontSize = 16.sp)
}
