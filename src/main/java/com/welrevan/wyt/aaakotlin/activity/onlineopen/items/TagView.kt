/*
 * Draws a small label chip in Compose. A Row clips to the given shape, fills it with a background
 * colour, pads it, and places an optional icon before the text, with both tinted in the text
 * colour.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.theme.CustomColors

@Composable
fun TagView(
    text: String,
    textColor: Color = CustomColors.main,
    bgColor: Color = textColor.copy(alpha = 0.1f),
    shape: Shape = RoundedCornerShape(3.dp),
    fontSize: Int = 14,
    paddingH: Int = 10,
    paddingV: Int = 2,
    modifier: Modifier = Modifier,
    icon: Int? = null
) {
    Row(
        modifier = modifier
            .clip(shape)
            .background(bgColor)
            .padding(horizontal = paddingH.dp, vertical = paddingV.dp)
            .wrapContentHeight(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(2.dp)
    ) {
        icon?.let {
            // The icon's side equals fontSize in dp, so the default of 14 gives a 14.dp icon
            // beside 14.sp text.
            Icon(id = it, modifier = Modifier.size(fontSize.dp), tint = textColor)
        }
        Text(text = text, color = textColor, fontSize = fontSize.sp)
    }
}

@Preview
@Composable
fun TagViewPreview() {
    TagView("首映")
}
