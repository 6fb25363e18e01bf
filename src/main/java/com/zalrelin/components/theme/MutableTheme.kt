/*
 * Picks the light or dark palette, animates every color slot toward it, and publishes the animated
 * set two ways: through LocalFantasyMutableColors for the custom slots and as overridden
 * MaterialTheme colors.
 */
package com.zalrelin.components.theme

import androidx.compose.animation.animateColorAsState
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

@Composable
fun FantasyMutableTheme(
    theme: FantasyMutableTheme = FantasyMutableTheme.Light,
    content: @Composable () -> Unit
) {
    // Any theme value other than Light selects the dark palette.
    val colors = if (theme == FantasyMutableTheme.Light) LightColorPalette else DarkColorPalette
    // Each slot gets its own animateColorAsState, so a theme switch fades colors across frames.
    // These calls are remembered by position, so they must run unconditionally and in the same
    // order.
    val extendedColors = FantasyMutableColors(
        acc1 = animateColorAsState(colors.acc1).value,
        acc2 = animateColorAsState(colors.acc2).value,
        f1 = animateColorAsState(colors.f1).value,
        f2 = animateColorAsState(colors.f2).value,
        f3 = animateColorAsState(colors.f3).value,
        b1 = animateColorAsState(colors.b1).value,
        b2 = animateColorAsState(colors.b2).value,
        b3 = animateColorAsState(colors.b3).value,
        b4 = animateColorAsState(colors.b4).value,
        l1 = animateColorAsState(colors.l1).value,
        l2 = animateColorAsState(colors.l2).value,
    )
    // Copying the enclosing Material colors means roles not listed here keep their inherited
    // values.
    val _colors = MaterialTheme.colors.copy(
        primary = extendedColors.acc1,
        background = extendedColors.b1,
        surface = extendedColors.b1,
        onPrimary = extendedColors.f1,
        onBackground = extendedColors.f1,
        onSurface = extendedColors.f1,
    )
    // Setting LocalContentColor to f1 gives text and icons the main foreground color by default.
    CompositionLocalProvider(LocalFantasyMutableColors provides extendedColors, LocalContentColor provides extendedColors.f1) {
        MaterialTheme(colors = _colors, content = content)
    }

}
