/*
 * Modifier extensions that give cards, tags and loading placeholders a common look: gradient
 * borders, shadows, clipped backgrounds and shimmer placeholders. Each one adds to the receiver's
 * chain and returns the result, so the order of calls inside a chain changes how things are drawn.
 * The card helpers draw shadows that do not clip content. The tag helpers paint a gradient and
 * then add horizontal padding.
 */
package com.welrevan.wyt.aaakotlin.pages.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zalrelin.components.theme.CustomColors
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.placeholder
import com.google.accompanist.placeholder.shimmer

/**
 * The border goes on before the shadow, and both use 10dp corners. Infinite gradient offsets
 * resolve to the drawn bounds, so the gradient runs from the bottom-left corner to the
 * bottom-right.
 */
fun Modifier.saleSuggestBorder(): Modifier {
    return this
        .border(
            width = 1.dp,
            brush = Brush.linearGradient(
                colors = CustomColors.saleSuggestCardBorderColors,
                start = Offset(0f, Float.POSITIVE_INFINITY),
                end = Offset.Infinite
            ), shape = RoundedCornerShape(10.dp)
        )
        .shadow(
            4.dp,
            shape = RoundedCornerShape(10.dp),
            clip = false,
            ambientColor = CustomColors.CCCCCC,
            spotColor = CustomColors.CCCCCC
        )
}

/**
 * composed builds the placeholder separately for each element it is applied to. When visible is
 * false, no placeholder is drawn over the content.
 */
fun Modifier.ndShimmer(visible: Boolean = true): Modifier = composed {
    this.placeholder(
        visible = visible,
        color = CustomColors.bg,
        highlight = PlaceholderHighlight.shimmer(
            highlightColor = CustomColors.fc3.copy(
                alpha = 0.3f
            ), progressForMaxAlpha = 0.1f
        )
    )
}


fun Modifier.ndCard(
    elevation: Dp = 2.dp,
    shape: Shape = RoundedCornerShape(10.dp)
): Modifier {
    // Draws only a shadow, with no clip or background, so the caller must supply any fill.
    return this.shadow(
        elevation = elevation,
        shape = shape,
        clip = false,
        ambientColor = CustomColors.bg,
        spotColor = CustomColors.bg
    )
}

fun Modifier.addCard(
    elevation: Dp = 2.dp,
    shape: Shape = RoundedCornerShape(10.dp),
    backgroundColor: Color = Color.White
): Modifier {

    // The shadow comes before clip so the clip does not cut it off. The clip then keeps later
    // content inside the shape, and the background fills that same shape.
    return this
        .shadow(
            elevation = elevation,
            shape = shape,
            clip = false,
            ambientColor = CustomColors.bg,
            spotColor = CustomColors.bg
        )
        .clip(shape = shape)
        .background(backgroundColor, shape)
}

fun Modifier.addTodoTag(
    colors: List<Color> = listOf(
        CustomColors.main.copy(alpha = 0.3f),
        CustomColors.main.copy(alpha = 0f)
    )
): Modifier {
    // The padding comes after the background, so the gradient also covers the 10dp side padding.
    // Vertical padding is zero.
    return this.background(
        brush = Brush.linearGradient(
            colors = colors
        )
    ).padding(horizontal = 10.dp, vertical = 0.dp)
}

/**
 * The disabled form of the same tag: a grey that fades to transparent.
 */
fun Modifier.addTodoDisableTag(
    colors: List<Color> = listOf(
        Color(0xFFD8D8D8),
        Color.Transparent
    )
): Modifier {
    return this.background(
        brush = Brush.linearGradient(
            colors = colors
        )
    ).padding(horizontal = 10.dp, vertical = 0.dp)
}
