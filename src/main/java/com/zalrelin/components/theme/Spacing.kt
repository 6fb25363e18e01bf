/*
 * Groups spacing sizes in dp as a data class. Defaults run from zero to 32, and any size can be
 * overridden per instance.
 */
package com.zalrelin.components.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class Spacing(
    val default: Dp = 0.dp,
    val small6: Dp = 6.dp,
    val small: Dp = 8.dp,
    val medium: Dp = 12.dp,
    val medium16: Dp = 16.dp,
    val large24: Dp = 24.dp,
    val large: Dp = 32.dp
)
