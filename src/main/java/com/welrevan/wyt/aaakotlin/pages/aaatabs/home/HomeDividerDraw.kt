/*
 * Draws a 2dp line in a fixed red across the full width of the bottom edge of the draw area. It is
 * a stateless object used as a (DrawScope) -> Unit block.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

object HomeDividerDraw : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // Converts dp to pixels with the density of the scope being drawn.
        val strokeWidth = 2.dp.let { with(drawScope) { it.toPx() } }
        // The stroke is centred on its path, so the line sits half a stroke above the bottom. At
        // 6px it then covers height-6 to height and is not clipped.
        drawScope.drawLine(
            color = Color(0xffF23D4F),
            start = Offset(
                0f,
                drawScope.size.height - strokeWidth / 2
            ),
            end = Offset(
                drawScope.size.width,
                drawScope.size.height - strokeWidth / 2
            ),
            strokeWidth = strokeWidth
        )
    }
}
