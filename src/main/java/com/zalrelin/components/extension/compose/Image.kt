/*
 * Overload of Compose Image that takes a drawable resource id in place of a Painter. It loads the
 * id with painterResource and passes every other argument through unchanged.
 */
package com.zalrelin.components.extension.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

/**
 * Same parameters and defaults as the foundation Image, except that the painter comes from resId;
 * contentDescription defaults to null, which leaves the image without an accessibility label.
 */
@Composable
fun Image(
    @DrawableRes resId: Int,
    contentDescription: String? = null,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    colorFilter: ColorFilter? = null,
) {
    // Draws the drawable at its own size unless the modifier sizes it.
    Image(
        painter = painterResource(id = resId),
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = contentScale,
        colorFilter = colorFilter
    )
}
