/*
 * Draws one 1dp dashed line in a Compose DrawScope, from the top-left corner down to the bottom
 * edge at half the width.
 */
package com.welrevan.wyt.aaakotlin.pages

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import com.zalrelin.components.theme.CustomColors

/**
 * 虚线绘制
 */
private object DashedLineDrawer : (DrawScope) -> Unit {
    override fun invoke(receiver: DrawScope) = with(receiver) {
        // Dash and gap are each 3dp, converted to pixels with the scope's density, and phase 0
        // starts the pattern on a dash.
        drawLine(
            color = CustomColors.fc3,
            start = Offset.Zero,
            end = Offset(size.width / 2, size.height),
            strokeWidth = Dp(1f).toPx(),
            pathEffect = PathEffect.dashPathEffect(
                floatArrayOf(Dp(3f).toPx(), Dp(3f).toPx()),
                0f
            )
        )
    }
}
