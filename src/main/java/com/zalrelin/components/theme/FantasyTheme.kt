/*
 * Holds the app palette and spacing in static composition locals, read through MaterialTheme
 * extension getters; a provider higher in the tree overrides them, and changing a static local's
 * value recomposes its whole subtree.
 */
package com.zalrelin.components.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Outside any provider these fall back to the default palette and spacing.
 */
val LocalFantasyColors = staticCompositionLocalOf { FantasyColors() }

val LocalSpacing = staticCompositionLocalOf { Spacing() }

val MaterialTheme.fantasyColors: FantasyColors
    @Composable
    @ReadOnlyComposable
    get() = LocalFantasyColors.current

val MaterialTheme.spacing: Spacing
    @Composable
    @ReadOnlyComposable
    get() = LocalSpacing.current
