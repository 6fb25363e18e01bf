/*
 * Draws a drawable resource as a Material icon, tinted by default with the theme's fc1 color.
 */
package com.zalrelin.components.widget

import androidx.annotation.DrawableRes
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.zalrelin.components.theme.fantasyColors

/**
 * A null contentDescription gives the icon no accessibility text, and passing Color.Unspecified as
 * tint keeps the drawable's own colors.
 */
@Composable
fun FantasyIcon(
    @DrawableRes id: Int,
    contentDescription: String? = null,
    modifier: Modifier = Modifier,
    tint: Color = MaterialTheme.fantasyColors.fc1
) = Icon(painterResource(id), contentDescription, modifier, tint)
