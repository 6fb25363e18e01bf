/*
 * Gives a random opaque color, each channel from Random.nextFloat in [0, 1).
 */
package com.zalrelin.components.extension.compose

import androidx.compose.ui.graphics.Color
import kotlin.random.Random

val Color.Companion.random: Color
    get() = Color(
        Random.nextFloat().coerceIn(0f, 255f),
        Random.nextFloat().coerceIn(0f, 255f),
        Random.nextFloat().coerceIn(0f, 255f)
    )
