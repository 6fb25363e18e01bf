/*
 * Wraps the Material Icon so drawable resources or vectors draw with a null content description,
 * leaving them unlabeled for accessibility services.
 */
package com.zalrelin.components.extension.compose

import androidx.annotation.DrawableRes
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource

@Composable
fun Icon(
    @DrawableRes id: Int,
    modifier: Modifier = Modifier,
    tint: Color = Color.Unspecified,
) {
    // Color.Unspecified applies no tint, keeping the drawable's own colors.
    Icon(
        painter = painterResource(id = id),
        contentDescription = null,
        modifier = modifier,
        tint = tint
    )
}

@Composable
fun Icon(
    imageVector: ImageVector,
    modifier: Modifier = Modifier,
) {
    // No tint parameter here, so Material's default tint applies.
    Icon(
        imageVector = imageVector,
        contentDescription = null,
        modifier = modifier
    )
}
