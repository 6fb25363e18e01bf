/*
 * Provides a pill-shaped white-on-main label and a page body that only reserves the scaffold's
 * content area.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.theme.XMFont

// GuidDetailActivity 的两块：悬浮的文字按钮、页面主体

@Composable
fun MyText(txt: String) {
    // background with CircleShape comes before padding, so the pill covers the text plus its 16 by
    // 10 dp padding.
    Text(
        text = txt,
        modifier = Modifier.background(CustomColors.main, CircleShape).padding(horizontal = 16.dp, vertical = 10.dp),
        style = XMFont.f14,
        color = Color.White
    )
}

/**
 * 页面主体，放在脚手架给出的内边距里；本页没有别的内容
 */
@Composable
fun ComposeViewBody(padding: PaddingValues) {
    // Padding is applied first, so fillMaxSize fills only the area inside the scaffold insets.
    Box(modifier = Modifier.padding(padding).fillMaxSize())
}
