package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.items

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/**
 * 分割线
 */
object HomeHeaderDividerDraw2: ((DrawScope) -> Unit) {
    /**
     * Draws a white line along the bottom edge of the draw area.
     */
    override fun invoke(drawScope: DrawScope) {
        // Turns 2 dp into pixels, so density 3 gives 6 px.
        val strokeWidth = (2.dp * drawScope.density).value
        // The stroke is centred, so lifting it half a width keeps it inside.
        val lineCoor = Offset(0F, drawScope.size.height - (strokeWidth / 2))
        drawScope.drawLine(
            color = Color.White,
            start = lineCoor,
            end = Offset(drawScope.size.width, drawScope.size.height - (strokeWidth / 2)),
            strokeWidth = strokeWidth
        )
    }
}
