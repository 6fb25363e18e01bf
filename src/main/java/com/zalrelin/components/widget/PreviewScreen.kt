/*
 * Wraps preview content in a single Column; because fillMaxSize runs before background, the color
 * covers the whole available area and not just the content.
 */
package com.zalrelin.components.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.zalrelin.components.theme.CustomColors

/**
 * Default content, so a bare PreviewScreen() draws only the background.
 */
private val kLambda1: @Composable ColumnScope.() -> Unit = {}

/**
 * 预览用的底板：铺满并涂上背景色，内容竖排
 */
@Composable
fun PreviewScreen(
    backGroundColor: Color = CustomColors.bg,
    content: @Composable ColumnScope.() -> Unit = kLambda1
) {
    // Content is passed straight in as the Column's children, so they stack from the top, aligned
    // to the start.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backGroundColor),
        content = content
    )
}
