/*
 * Defines the light and dark palettes, the composition local carrying the active palette, two
 * readers for it, and shared font and padding sizes.
 */
package com.zalrelin.components.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

val LightColorPalette = FantasyMutableColors(
    acc1 = Color(0xff5FB3F9),
    acc2 = Color(0xff5480BF),
    f1 = Color(0xff4A4B4A),
    f2 = Color(0xff949494),
    f3 = Color(0xffE4E5E2),
    b1 = Color(0xffFDFDFD),
    b2 = Color(0xffF0F0F0),
    b3 = Color(0xffE3E3E3),
    b4 = Color(0xffDBDADD),
    l1 = Color(0xffEBEBEB),
    l2 = Color(0xffE1E1E1),
)

/**
 * In this palette b2 and b3 share one value, and so do l1 and l2.
 */
val DarkColorPalette = FantasyMutableColors(
    acc1 = Color(0xff4383B8),
    acc2 = Color(0xff4484B9),
    f1= Color(0xfffffffc),
    f2= Color(0xff999797),
    f3= Color(0xff818181),
    b1 = Color(0xff000000),
    b2= Color(0xff212121),
    b3 = Color(0xff212121),
    b4= Color(0xff414141),
    l1= Color(0xff303030),
    l2 = Color(0xff303030)
)

/**
 * Defaults to the light palette, so reads outside FantasyMutableTheme get light colors rather than
 * failing. compositionLocalOf recomposes only the readers when the animated palette changes.
 */
val LocalFantasyMutableColors = compositionLocalOf { LightColorPalette }

/**
 * Both this and NDColor return the same current palette and can only be read from composable code.
 */
val MaterialTheme.mutableColors: FantasyMutableColors
    @Composable
    @ReadOnlyComposable
    get() = LocalFantasyMutableColors.current

val NDColor: FantasyMutableColors
    @Composable
    @ReadOnlyComposable
    get() = LocalFantasyMutableColors.current


/**
 * These sizes back the named roles in NDFont.
 */
val font24 = 24.sp
val font20 = 20.sp
val font16 = 16.sp
val font15 = 15.sp
val font13 = 13.sp
val font10 = 10.sp
val font9 = 9.sp

/**
 * These sizes back the named roles in NDPadding.
 */
val padding18 = 18.dp
val padding4 = 4.dp
val padding12 = 12.dp
val padding24 = 24.dp
val padding32 = 32.dp
