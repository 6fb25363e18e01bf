/*
 * Draws a rounded segmented selector with one chip for each area type, highlighting the chip equal
 * to the current type. A tap passes that chip's type to the caller, which holds the selection, and
 * the style supplies every color.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.extension.compose.fantasyClick
import com.welrevan.wyt.aaakotlin.data.AreaType

@Composable
fun AreaSingleChooseView(
    style: DataCardStyle = DataCardStyle.Default,
    type: AreaType? = AreaType.Province,
    types: List<AreaType>,
    onClickType: (AreaType) -> Unit
) {
    // Nothing is drawn for zero or one type, so a lone option never shows a toggle.
    if (types.size > 1) {
        Row(
            modifier = Modifier
                .clip(CircleShape)
                .background(style.areaSingleChooseBgColor)
                .height(22.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Chips follow list order; a null type, or one not in the list, leaves every chip
            // unselected.
            types.forEach { areaType ->
                val selected = areaType == type
                Box(
                    modifier = Modifier
                        .clip(CircleShape)
                        .fantasyClick { onClickType.invoke(areaType) }
                        .background(style.areaSingleChooseBackgroundColor(selected))
                        .fillMaxHeight()
                        .padding(horizontal = 10.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // The title color follows selection, matching the chip background.
                    Text(text = areaType.title, fontSize = 14.sp, color = style.areaSingleChooseTitleColor(selected))
                }
            }
        }
    }
}
