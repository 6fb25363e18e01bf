/*
 * Defines a set of text styles in two parallel groups of eleven, at sizes from 32 down to 9 sp,
 * where the number in each name equals that style's font size in sp. The entries ending in B set
 * the size, bold weight and the normal family from FantasyFontFamily. The entries ending in R set
 * only the size, so their weight and family stay unspecified in TextStyle and come from whatever
 * style they are merged with or applied over.
 */
package com.zalrelin.components.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Every style is a constructor default, so a caller can replace single styles by passing named
 * arguments or by using the generated copy, and the rest keep their defaults. Each bold default
 * builds its own FantasyFontFamily instance when the object is constructed.
 */
data class FantasyTypography(

    val large32_B: TextStyle = TextStyle(
        fontSize = 32.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = FantasyFontFamily().normal
    ),

    val largeTitle_24_B: TextStyle = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = FantasyFontFamily().normal
    ),

    val largeTitle_22_B: TextStyle = TextStyle(
        fontSize = 22.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = FantasyFontFamily().normal
    ),
    val title_19_B: TextStyle = TextStyle(
        fontSize = 19.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = FantasyFontFamily().normal
    ),
    val title_17_B: TextStyle = TextStyle(
        fontSize = 17.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = FantasyFontFamily().normal
    ),
    val title_16_B: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = FantasyFontFamily().normal
    ),
    val body_15_B: TextStyle = TextStyle(
        fontSize = 15.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = FantasyFontFamily().normal
    ),
    val body_13_B: TextStyle = TextStyle(
        fontSize = 13.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = FantasyFontFamily().normal
    ),
    val body_12_B: TextStyle = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = FantasyFontFamily().normal
    ),
    val caption_10_B: TextStyle = TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = FantasyFontFamily().normal
    ),
    val caption_9_B: TextStyle = TextStyle(
        fontSize = 9.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = FantasyFontFamily().normal
    ),
    val large32_R: TextStyle = TextStyle(
        fontSize = 32.sp,
    ),

    val largeTitle_24_R: TextStyle = TextStyle(
        fontSize = 24.sp,
    ),

    val largeTitle_22_R: TextStyle = TextStyle(
        fontSize = 22.sp,
    ),
    val title_19_R: TextStyle = TextStyle(
        fontSize = 19.sp,
    ),
    val title_17_R: TextStyle = TextStyle(
        fontSize = 17.sp,
    ),
    val title_16_R: TextStyle = TextStyle(
        fontSize = 16.sp,
    ),
    val body_15_R: TextStyle = TextStyle(
        fontSize = 15.sp,
    ),
    val body_13_R: TextStyle = TextStyle(
        fontSize = 13.sp, ),
    val body_12_R: TextStyle = TextStyle(
        fontSize = 12.sp,
    ),
    val caption_10_R: TextStyle = TextStyle(
        fontSize = 10.sp, ),
    val caption_9_R: TextStyle = TextStyle(
        fontSize = 9.sp, )

)
