/*
 * Wraps Material Surface with fantasy-theme defaults: bg background, body2 content color,
 * rectangle shape, no border, zero elevation; callers may override any of them.
 */
package com.zalrelin.components.widget

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.zalrelin.components.theme.fantasyColors

@Composable
fun FantasySurface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = MaterialTheme.fantasyColors.bg,
    contentColor: Color = MaterialTheme.fantasyColors.body2,
    border: BorderStroke? = null,
    elevation: Dp = 0.dp,
    content: @Composable () -> Unit
) {
    // Arguments are passed by position up to elevation, so their order must match Surface's
    // parameter order; content is named.
    Surface(modifier, shape, color, contentColor, border, elevation, content = content)
}
