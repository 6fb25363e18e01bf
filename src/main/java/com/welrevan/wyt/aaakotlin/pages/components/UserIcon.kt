/*
 * Draws a badge, clipped to the given shape, with a red background and the tail of a string in
 * white text. The font size is the explicit titleSize when given; otherwise it is picked from the
 * badge size and the title length.
 */
package com.welrevan.wyt.aaakotlin.pages.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun UserIcon(model: Any, size: Int = 42, titleSize: Int? = null, shape: Shape = CircleShape) {
    // A model that is not a String renders nothing at all.
    if (model is String) {
        Box(
            modifier = Modifier
                .clip(shape)
                .background(Color(0xFFC72830))
                .size(size.dp),
            contentAlignment = Alignment.Center
        ) {
            // Two-character names show only the last character, longer ones the last two
            val modifiedTitle = remember(model) {
                // Strings of one character, or empty, pass through whole, since takeLast never
                // pads.
                model.takeLast(if (model.length == 2) 1 else 2)
            }
            // Recomputed whenever size, titleSize or the shown title changes.
            val finalTitleSize = remember(titleSize, size, modifiedTitle) {
                // Sizes 43 to 59, zero, negatives and anything above 200 fall to the else branch;
                // for example, size 50 with a two-character title gives 22sp.
                titleSize ?: when (size) {
                    in 1..42 -> {
                        if (modifiedTitle.length > 1)
                            18
                        else
                            14
                    }

                    in 60..200 -> {
                        if (modifiedTitle.length > 1)
                            26
                        else
                            22
                    }
                    else -> {
                        if (modifiedTitle.length > 1)
                            22
                        else
                            16
                    }
                }
            }
            Text(
                text = modifiedTitle,
                color = Color.White,
                fontSize = finalTitleSize.sp,
            )

        }
    }
}

@Preview
@Composable
fun UserIconPreview() {
    // "张三" has two characters, so only "三" shows, at 14sp on the default 42dp badge.
    UserIcon("张三")
}
