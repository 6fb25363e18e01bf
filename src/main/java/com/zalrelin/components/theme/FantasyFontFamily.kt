/*
 * Bundles two font families from packaged font resources: a bold one for normal text and one for
 * numbers.
 */
package com.zalrelin.components.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.zalrelin.components.R

/**
 * As a data class, copy() can replace one family while keeping the other default.
 */
data class FantasyFontFamily(
    val normal: FontFamily = FontFamily(
        Font(
            R.font.misans_semibold,
            FontWeight.Bold,
        )
    ),
    val number: FontFamily = FontFamily(
        Font(
            R.font.fredoka_semiexpanded_medium
        )
    )
)
