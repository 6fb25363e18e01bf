/*
 * Draws separator lines: a solid Material Divider with a theme color and a 0.6 dp default
 * thickness, plus horizontal and vertical dashed lines made by stretching drawable images.
 */
package com.welrevan.wyt.aaakotlin.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.zalrelin.components.extension.compose.Image
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.PreviewScreen
import com.welrevan.wyt.R

@Composable
fun NDLine(
    modifier: Modifier = Modifier,
    color: Color = CustomColors.line,
    thickness: Dp = 0.6.dp,
    startIndent: Dp = 0.dp,
) {
    Divider(modifier, color, thickness, startIndent)
}

@Composable
fun NDDashLine(
    modifier: Modifier = Modifier,
) {
    // Width is forced to fill the parent, and FillWidth scales the image to that width, so its
    // height follows the image's aspect ratio.
    Image(
        resId = R.drawable.line_xuxian,
        modifier = modifier.fillMaxWidth(),
        contentScale = ContentScale.FillWidth,
    )
}

@Composable
fun NDVerticalDashLine(
    modifier: Modifier = Modifier,
) {
    // No size is set here; FillBounds stretches the image to whatever bounds the caller's modifier
    // gives, ignoring aspect ratio.
    Image(
        resId = R.drawable.line_xuxian_v,
        modifier =  modifier,
        contentScale = ContentScale.FillBounds,
    )
}

@Composable
@Preview
fun NDLinePreview() {
    PreviewScreen {
        NDLine()
    }
}
