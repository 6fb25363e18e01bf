/*
 * Renders one clickable merchandise row: a fixed tag, the buy-give activity text and a gray right
 * arrow, with 6 dp gaps, vertically centered. onClickItem takes no argument, so the caller must
 * bind it to the right model.
 */
package com.welrevan.wyt.aaakotlin.pages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.activity.onlineopen.items.TagView
import com.welrevan.wyt.cgi.data.MerchandiseModel

@Composable
fun JiajiaGouRowContent(
    onClickItem: () -> Unit,
    model: MerchandiseModel
) = Row(
    modifier = Modifier
        .fantasyClick { onClickItem() }
        .padding(horizontal = 13.dp)
        .padding(top = 8.dp),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.spacedBy(6.dp),
) {
    TagView("超值换购", Color(0xFF0073FF), fontSize = 12)
    // When buyGiveActivityInfo or its activityContent is null, the text is empty, yet weight(1f)
    // still takes the leftover width and keeps the arrow at the right edge.
    Text(
        text = model.buyGiveActivityInfo?.activityContent ?: "",
        modifier = Modifier.weight(1f),
        color = CustomColors.fc1,
        fontSize = 13.sp,
    )
    Icon(id = R.drawable.arrow_gray_right)
}
