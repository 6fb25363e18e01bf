package com.welrevan.wyt.aaakotlin.activity.learning

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.zalrelin.components.theme.CustomColors

/**
 * Shows title and content in one row. contentSize defaults to the titleSize passed in, so setting
 * only titleSize resizes both texts.
 */
@Composable
fun TitleContentView(
    title: String,
    titleColor: Color = CustomColors.body3,
    titleSize: TextUnit = 12.sp,
    content: String,
    contentColor: Color = CustomColors.body3,
    contentSize: TextUnit = titleSize,
    contentFontWeight: FontWeight? = null,
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start
) {
    // Top alignment keeps the title level with the top of the content when the content wraps onto
    // several lines.
    Row(
        modifier = modifier,
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.Top
    ) {
        Text(title, color = titleColor, fontSize = titleSize)
        Text(content, color = contentColor, fontSize = contentSize, fontWeight = contentFontWeight)
    }
}
