/*
 * Pill-shaped Compose buttons. NDFullStrokeButton draws an outlined button and NDFullButton a
 * filled one, with a gradient or a solid fill. Both stack a clickable Text inside a Box with an
 * overlay that fades in a translucent white circle while the button is disabled. NDNormalButton
 * wraps FantasyButtonNormal with a circle clip, and NDSmallButton passes a fixed dp size to
 * NDFullButton. In every chain the caller's modifier comes after the clip, click and border or
 * fill, so its padding lands inside the pill rather than around it.
 */
package com.welrevan.wyt.aaakotlin.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyButtonNormal

@Composable
fun NDFullStrokeButton(
    text: String,
    contentColor: Color = CustomColors.main,
    modifier: Modifier = Modifier
        .padding(vertical = 10.dp)
        .fillMaxWidth(),
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // The Box sizes itself to the Text, so the overlay's matchParentSize covers exactly the button
    // and no more.
    Box(contentAlignment = Alignment.Center) {
        // Order matters here: the default 10dp vertical padding of modifier is applied after the
        // border, so it becomes space between the outline and the text, giving a height of text
        // height plus 20dp.
        Text(
            text = text,
            modifier = Modifier
                .clip(CircleShape)
                .then(
                    if (enabled) {
                        // A click handler is attached only when enabled, so a disabled button
                        // never invokes onClick.
                        Modifier.fantasyClick(onClick = onClick)
                    } else {
                        // The plain Modifier keeps the chain unchanged while disabled.
                        Modifier
                    }
                )
                .border(
                    width = 1.dp,
                    color = contentColor,
                    shape = CircleShape
                )
                .then(modifier)
                .wrapContentHeight(),
            color = contentColor,
            fontSize = 16.sp,
            textAlign = TextAlign.Center
        )

        // Translucent overlay shown while the button is disabled
        AnimatedVisibility(
            visible = !enabled,
            modifier = Modifier.matchParentSize(),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // The 60% white fill is clipped to the same circle, so the corners outside the pill
            // stay uncovered as it fades in over the button.
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(Color.White.copy(alpha = .6f))
                    .matchParentSize()
            )
        }
    }
}

@Composable
fun NDFullButton(
    text: String,
    fontSize: TextUnit = 16.sp,
    modifier: Modifier = Modifier
        .padding(vertical = 10.dp)
        .fillMaxWidth(),
    enabled: Boolean = true,
    isLinearGradient: Boolean = true,
    onClick: () -> Unit
) {
    Box(contentAlignment = Alignment.Center) {
        // The chain runs shadow, clip, click, fill, then the caller's modifier. The fill therefore
        // spans the padded area, and the white text sits centred within it.
        Text(
            text = text,
            modifier = Modifier
                .run {
                    // The shadow is added before the clip so the circle clip does not cut it away.
                    // Only the gradient style gets the shadow.
                    if (isLinearGradient) {
                        shadow(
                            elevation = 8.dp,
                            shape = CircleShape,
                            ambientColor = CustomColors.main,
                            spotColor = CustomColors.main
                        )
                    } else {
                        // Returning this leaves the receiver chain unchanged inside run.
                        this
                    }
                }
                .clip(CircleShape)
                .then(
                    if (enabled) {
                        Modifier.fantasyClick(onClick = onClick)
                    } else {
                        Modifier
                    }
                )
                .run {
                    if (isLinearGradient) {
                        // A gradient from Offset.Zero to Offset.Infinite runs diagonally from the
                        // top-left to the bottom-right of the drawn area.
                        background(
                            brush = Brush.linearGradient(
                                colors = CustomColors.mainLinearColors,
                                start = Offset.Zero,
                                end = Offset.Infinite
                            )
                        )
                    } else {
                        // Without the gradient the button uses a flat main-colour fill.
                        background(color = CustomColors.main)
                    }
                }
                .then(modifier)
                .wrapContentHeight(),
            color = Color.White,
            fontSize = fontSize,
            textAlign = TextAlign.Center
        )

        // Translucent overlay shown while the button is disabled
        AnimatedVisibility(
            visible = !enabled,
            modifier = Modifier.matchParentSize(),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(Color.White.copy(alpha = .6f))
                    .matchParentSize()
            )
        }
    }
}

@Composable
fun NDNormalButton(
    text: String,
    enabled: Boolean = true,
    contentVerticalPadding: Dp = 10.dp,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The circle clip is appended after the caller's modifier, so any size or padding the caller
    // sets is also clipped to the pill.
    FantasyButtonNormal(
        onClick = onClick,
        modifier = modifier
            .padding(vertical = 0.dp)
            .clip(CircleShape),
        enabled = enabled
    ) {
        // The button's height comes from this inner vertical padding, for example 16sp text plus 2
        // × 10dp by default.
        Text(
            text = text,
            modifier = Modifier.padding(vertical = contentVerticalPadding),
            fontSize = 16.sp
        )
    }
}

@Composable
fun NDSmallButton(
    text: String,
    enabled: Boolean = true,
    width: Int = 100,
    height: Int = 34,
    fontSize: Int = 16,
    isLinearGradient: Boolean = true,
    onClick: () -> Unit
) {
    // Passing a size modifier replaces NDFullButton's default padding and fillMaxWidth, so the
    // button is exactly width × height dp, 100 × 34 by default. The Int font size is converted to
    // sp.
    NDFullButton(
        text = text,
        fontSize = fontSize.sp,
        modifier = Modifier.size(width.dp, height.dp),
        enabled = enabled,
        isLinearGradient = isLinearGradient,
        onClick = onClick
    )
}
