/*
 * Renders an item's promotional tags in one horizontal row, 6dp apart and vertically centred. Each
 * tag appears only when its own condition on the item holds, and the order is fixed. If no
 * condition holds, the Row is empty.
 */
package com.welrevan.wyt.aaakotlin.pages.components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.activity.onlineopen.items.TagView
import com.welrevan.wyt.cgi.data.MerchandiseModel

@Composable
fun MerchandiseTagsView(item: MerchandiseModel, modifier: Modifier = Modifier) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp), modifier = modifier) {
        // hasMs and hasGroup are checked separately, so both tags can show at once.
        if (item.hasMs()) {
            TagView(
                "秒杀",
                textColor = Color(0xFF8D3FF1),
                fontSize = 12,
                shape = RoundedCornerShape(4.dp),
                modifier = Modifier,
                icon = R.drawable.tag_miaosha
            )
        }
        if (item.hasGroup()) {
            TagView(
                "套餐",
                textColor = CustomColors.mainColor,
                fontSize = 12,
                shape = RoundedCornerShape(4.dp),
                icon = R.drawable.tag_taocan
            )
        }
        // The apply block runs only when buyGiveActivityInfo is non-null. Its fields are never
        // read: the tag depends only on whether the value is there. Unlike the other two tags,
        // this one has no icon.
        item.buyGiveActivityInfo?.apply {
            TagView(
                "超值换购",
                textColor = Color(0xFF0073FF),
                fontSize = 12,
                shape = RoundedCornerShape(4.dp),
            )
        }

    }
}
