/*
 * Draws a radio-style choice: a filled circle with a white centre when selected, an outlined ring
 * otherwise, and a label whose colour follows the same flag. XMSelectDotRow puts the dot and label
 * side by side and makes the whole row clickable. It keeps no selection state, so the caller must
 * change isSelected in onClick for the row to redraw.
 */
package com.welrevan.wyt.aaakotlin.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.PreviewScreen

@Composable
fun XMSelectedDot(
    isSelected: Boolean
) {
    // Both branches are 17dp, so switching state does not shift the label beside the dot.
    if (isSelected) {
        Box(
            modifier = Modifier
                .background(CustomColors.main, CircleShape)
                .size(17.dp),
            contentAlignment = Alignment.Center,
        ) {
            // The outer box's Center alignment keeps this 6dp white dot in the middle.
            Box(
                modifier = Modifier
                    .background(Color.White, CircleShape)
                    .size(6.dp),
            )
        }
    } else {
        Box(
            modifier = Modifier
                .border(1.dp, CustomColors.fc3, CircleShape)
                .size(17.dp),
        )
    }
}

@Composable
fun XMSelectedText(
    text:String,
    isSelected: Boolean
) {
    // Uses the same two colours as the dot, so the label and dot always match.
    Text(text = text, fontSize = 16.sp, color = if (isSelected) CustomColors.main else CustomColors.fc3)
}


@Composable
fun XMSelectDotRow(
    text:String,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        modifier = Modifier.fantasyClick(onClick = { onClick() }),
    ) {
        XMSelectedDot(isSelected = isSelected)
        XMSelectedText(text = text, isSelected = isSelected)
    }
}


@Preview
@Composable
private fun Preview() {
    PreviewScreen {

    }
}
