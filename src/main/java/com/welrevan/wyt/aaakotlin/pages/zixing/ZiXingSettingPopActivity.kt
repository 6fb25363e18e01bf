package com.welrevan.wyt.aaakotlin.pages.zixing

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

import com.zalrelin.components.theme.CustomColors

/**
 * Cancel text uses the theme main colour and confirm text is white, both 14 sp, for a button row.
 */
private val cancelButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = "取消", color = CustomColors.mainColor, fontSize = 14.sp)
}

private val confirmButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = "确定", color = Color.White, fontSize = 14.sp)
}
