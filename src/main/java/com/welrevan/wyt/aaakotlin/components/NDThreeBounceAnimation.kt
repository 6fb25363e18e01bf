/*
 * Draws three 8dp dots in a 20dp-high row that rise and fall one after another. One infinite
 * transition, remembered across recompositions, drives all three float animations. Each dot reads
 * its own animated offset and is moved vertically by it.
 */
package com.welrevan.wyt.aaakotlin.components

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalrelin.components.theme.CustomColors

/**
 * 三个依次跳动的点（等待回复）
 */
@Composable
fun NDThreeBounceAnimation() {
    // The three animations share this single transition, so they run on one clock; the stagger
    // comes only from each dot's start offset.
    val transition = rememberInfiniteTransition(label = "threeBounce")
    Row(
        modifier = Modifier.height(20.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each dot goes from 0 to -6 in 300ms and back again because of Reverse, so one full bob
        // takes 600ms; dot i starts i*150ms late, so dots 0, 1 and 2 start at 0, 150 and 300ms,
        // and dot 2 begins just as dot 0 reaches its top.
        repeat(3) { index ->
            val offsetY by transition.animateFloat(
                initialValue = 0f,
                targetValue = -6f,
                animationSpec = infiniteRepeatable(
                    animation = tween(300),
                    repeatMode = RepeatMode.Reverse,
                    initialStartOffset = StartOffset(index * 150)
                ),
                label = "dot$index"
            )
            // The negative offset in dp moves the dot up; offset does not change the measured
            // size, so the row keeps its 20dp height and the other dots do not shift.
            Box(
                Modifier
                    .offset(y = offsetY.dp)
                    .size(8.dp)
                    .background(CustomColors.fc3, CircleShape)
            )
        }
    }
}
