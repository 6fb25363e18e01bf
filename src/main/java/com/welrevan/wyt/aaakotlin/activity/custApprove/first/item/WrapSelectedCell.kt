/*
 * Draws a full-width rounded card whose border, title and divider share one tint, over a stretched
 * background image with a corner icon. A tap anywhere on the card is passed to onClick.
 */
package com.welrevan.wyt.aaakotlin.activity.custApprove.first.item

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.extension.randomString
import com.zalrelin.components.extension.compose.Image
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.components.NDLine

/**
 * Title and subtitle default to random strings of 10 and 40 characters. The subtitle shows only
 * when subContent is null.
 */
@Composable
fun WrapSelectedCell(
    title: String = randomString(10),
    subtitle: String = randomString(40),
    subContent: (@Composable () -> Unit)? = null,
    tint: Color = CustomColors.ff4069E2,
    bgImage: Int = R.drawable.pn_first_dzsy_bg,
    tipIcon: Int = R.drawable.pn_qydzsy,
    onClick: () -> Unit
) {
    // Border and clip use the same 10dp radius, so the outline follows the clipped shape.
    Box(
        modifier = Modifier
            .border(
                1.dp,
                tint,
                RoundedCornerShape(10.dp)
            )
            .clip(RoundedCornerShape(10.dp))
            .fantasyClick { onClick() }
            .fillMaxWidth()
    ) {
        // matchParentSize fits the background to the box without adding to its size, so the column
        // sets the card height. FillBounds may stretch the image.
        Image(
            bgImage,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.FillBounds
        )

        // Drawn after the background and before the column, so overlapping text paints over the
        // icon.
        Image(
            tipIcon,
            modifier = Modifier.align(Alignment.BottomEnd),
        )

        // The 90dp bottom padding leaves space under the text, toward the corner where the icon
        // sits.
        Column(
            Modifier.padding(horizontal = 20.dp)
                .padding(top = 20.dp, bottom = 90.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(15.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(title, color = tint, fontSize = 26.sp, fontWeight = FontWeight.Medium)

            NDLine(color = tint.copy(alpha = 0.3f), thickness = 1.dp)

            // invoke returns non-null Unit, so the fallback runs only when subContent itself is
            // null.
            subContent?.invoke() ?: Text(subtitle, color = CustomColors.fc1, fontSize = 18.sp)
        }
    }

}

/**
 * Uses every default and a no-op click.
 */
@Composable
fun WrapSelectedCellPreview() {
    WrapSelectedCell(
        onClick = {}
    )
}
