/*
 * Draws a capsule-shaped quantity stepper: a minus icon, a centred single-line label and a plus
 * icon, split by 1dp dividers. The whole row has one onClick, so tapping the minus icon, the label
 * or the plus icon all fire the same callback. fzColor colours the outline and dividers, and
 * tintColor colours the icons and text.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.detail.items

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.R

/**
 * width is in dp and the height is fixed at 22dp. The spacers, icons and three 1dp dividers take
 * fixed room, and the label gets whatever is left, so a small width squeezes the text.
 */
@Composable
fun CartSubPlusButton(
    text: String = "1",
    width: Int = 80,
    fzColor: Color = CustomColors.fcDBDBDB,
    tintColor: Color = CustomColors.fc1,
    onClick: (() -> Unit)
) {
    // The fixed 22dp height set here is what the dividers' fillMaxHeight stretches to.
    Row(
        modifier = Modifier
            .clip(CircleShape)
            .fantasyClick(onClick = { onClick() })
            .border(1.dp, fzColor, CircleShape)
            .size(width = width.dp, height = 22.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 5dp spacers on each side of an icon keep it off the outline and its divider.
        Spacer(modifier = Modifier.width(5.dp))
        Icon(id = R.drawable.sv_sub, tint = tintColor)
        Spacer(modifier = Modifier.width(5.dp))
        // This is a divider: a 1dp-wide box bordered in fzColor and stretched to the row's full
        // height.
        Box(
            modifier = Modifier
                .border(1.dp, fzColor)
                .width(1.dp)
                .fillMaxHeight()
        )
        // weight(1f) gives the label all remaining width. maxLines = 1 cuts a long count instead
        // of wrapping it.
        Text(
            modifier = Modifier.weight(1f),
            text = text,
            fontSize = 13.sp,
            color = tintColor,
            textAlign = TextAlign.Center,
            maxLines = 1
        )
        // This second divider separates the label from the plus icon.
        Box(
            modifier = Modifier
                .border(width = 1.dp, color = fzColor)
                .width(width = 1.dp)
                .fillMaxHeight()
        )
        Spacer(modifier = Modifier.width(5.dp))
        Icon(id = R.drawable.sv_plus, tint = tintColor)
        Spacer(modifier = Modifier.width(5.dp))
        // A third divider follows the plus icon at the right end, just inside the capsule outline.
        Box(
            modifier = Modifier
                .border(1.dp, fzColor)
                .width(1.dp)
                .fillMaxHeight()
        )
    }
}
