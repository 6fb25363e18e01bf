/*
 * Renders a count as a small circular badge with white 10sp text on the theme's danger colour, or
 * draws nothing when the count is zero or negative.
 */
package com.welrevan.wyt.aaakotlin.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.theme.CustomColors

@Composable
fun NDBadgeView(number:Int,modifier: Modifier = Modifier){
    if (number >0) {
        // Counts above 99 are capped, so 5 shows as "5" and 120 as "99+". The clip comes before
        // the background so the fill is circular, and the padding is inside the filled area.
        Text(text = number.let { if (it > 99) "99+" else it.toString() }, modifier = modifier.clip(
            shape = CircleShape).background(CustomColors.danger).padding(horizontal = 4.dp), color = Color.White, fontSize = 10.sp)
    }
}
