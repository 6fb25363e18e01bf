/*
 * Draws a list of strings as one horizontal badge with a gradient background, white 12sp labels,
 * and a short white bar between neighbouring labels. The background is applied before padding, so
 * the gradient and the shape (rounded only at the top-end and bottom-start corners) cover the
 * padded area.
 */
package com.welrevan.wyt.aaakotlin.pages.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.theme.CustomColors

@Composable
fun MerchandiseActivityTagsView(tags: List<String>) {
    Row(
        modifier = Modifier.background(
            brush = Brush.linearGradient(
                colors = CustomColors.mainLinearColors
            ),
            shape = RoundedCornerShape(topEnd = 10.dp, bottomStart = 10.dp)
        ).padding(horizontal = 10.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // For ["A", "B", "C"], lastIndex is 2, so bars follow indexes 0 and 1 only, giving A | B |
        // C. A single tag gets no bar. An empty list still draws the padded gradient box.
        tags.forEachIndexed { index, tag ->
            Text(text = tag, color = Color.White, fontSize = 12.sp)
            // Thin vertical divider between tags
            if (index != tags.lastIndex) {
                Box(
                    modifier = Modifier
                        .background(Color.White)
                        .size(width = 1.dp, height = 10.dp)
                )
            }
        }
    }
}
