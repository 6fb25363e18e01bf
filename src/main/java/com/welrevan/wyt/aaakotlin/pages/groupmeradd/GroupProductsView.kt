/*
 * Renders a horizontal preview strip for a group of merchandise items, showing at most the first
 * two as bordered cards followed by a total count. Each card shows an image, name, specification,
 * a struck-through sale price, the group price and a quantity. A plus icon sits after the first
 * card, and a "more" icon appears above the count only when the list holds more than two items.
 * The zoom factor scales card width, icon sizes and font sizes together.
 */
package com.welrevan.wyt.aaakotlin.pages.groupmeradd

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyImage
import com.welrevan.wyt.R
import com.welrevan.wyt.cgi.data.MerchandiseModel
import com.welrevan.wyt.utils.MathUtils

@Composable
fun GroupProductsView(items: List<MerchandiseModel>,
                      modifier: Modifier = Modifier,
                      zoom: Float = 1f) {
    Row(modifier, Arrangement.spacedBy(3.dp), Alignment.CenterVertically) {
        // An empty list draws no cards, so only the count column shows. With one item the plus
        // icon still follows the lone card, because it depends only on the index being 0.
        items.take(2).forEachIndexed { index, it ->
            Column(Modifier
                .border(0.5.dp, CustomColors.b2, RoundedCornerShape(8.dp))
                .width((80 * zoom).dp)
                .padding(6.dp)
            ) {
                FantasyImage(
                    it.cartProImage,
                    Modifier
                        .fillMaxWidth()
                        .aspectRatio(1f),
                    placeholder = painterResource(R.drawable.mer_img_def)
                )
                // Null names and specifications become empty strings, so each card keeps the same
                // text rows.
                Text(it.prodName ?: "", fontSize = (11 * zoom).sp, color = CustomColors.fc1, maxLines = 1)
                Text(
                    it.prodSpecification ?: "",
                    fontSize = (9 * zoom).sp,
                    color = CustomColors.fc3,
                    maxLines = 1
                )
                Column {
                    Text(
                        "￥" + MathUtils.subZeroAndDot(it.salePrice ?: "0"),
                        color = CustomColors.fc3,
                        fontSize = (9 * zoom).sp,
                        textDecoration = TextDecoration.LineThrough,
                        maxLines = 1
                    )
                    Row(verticalAlignment = Alignment.Top) {
                        Text(
                            "￥" + MathUtils.subZeroAndDot(it.groupPrice ?: "0"),
                            modifier = Modifier.weight(1f),
                            color = CustomColors.danger,
                            fontSize = (11 * zoom).sp,
                            maxLines = 1
                        )
                        Text(
                            "x" + MathUtils.subZeroAndDot(it.groupNum),
                            color = CustomColors.fc2,
                            fontSize = (11 * zoom).sp
                        )
                    }
                }
            }
            if (index == 0)
                Icon(R.drawable.group_add, Modifier.size((16 * zoom).dp), CustomColors.fc2)
        }
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // The count uses the full list size, not the number shown, so five items give two
            // cards, the more icon and 共5件.
            if (items.size > 2)
                Icon(R.drawable.group_more, Modifier.size((16 * zoom).dp), CustomColors.fc3)
            Text("共${items.size}件", color = CustomColors.fc2, fontSize = (10 * zoom).sp)
        }
    }
}
