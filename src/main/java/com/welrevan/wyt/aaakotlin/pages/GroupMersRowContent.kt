/*
 * Renders group packages as lazy-list items: an instance is passed where a LazyListScope builder
 * is expected, and invoking it adds one card per entry of groups. Each card shows a price header
 * above the package's products. Tapping a card hands that card's model back through onClickItem.
 */
package com.welrevan.wyt.aaakotlin.pages

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.aaakotlin.data.GroupItemModel
import com.welrevan.wyt.aaakotlin.pages.groupmeradd.GroupProductsView
import com.welrevan.wyt.utils.MathUtils

/**
 * Implementing (LazyListScope) -> Unit lets an instance be passed directly as a lazy list's
 * content lambda.
 */
internal class GroupMersRowContent(
    private val groups: List<GroupItemModel>,
    private val onClickItem: (GroupItemModel)->Unit
): (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Adds one item per group, with no explicit keys, so items are identified by position; an
        // empty list adds nothing.
        scope.items(groups.size){ position->
            val model = groups[position]
            // Modifier order matters here. Clipping first rounds the white background drawn after
            // it. Both padding calls come after the click and background modifiers, so the padded
            // margin is white and tappable too. With no top padding, the header row touches the
            // card's top edge.
            Column(
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .fantasyClick {
                        onClickItem.invoke(model)
                    }
                    .background(
                        Color.White,
                    )
                    .padding(
                        bottom = 12.dp,
                    )
                    .padding(
                        horizontal = 12.dp,
                    )
                ,
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Only the bottom corners of the tinted strip are rounded, leaving its top square
                // against the card edge. Bottom alignment lines up the 14sp and 12sp texts along
                // their lower edge.
                Row(
                    modifier = Modifier
                        .background(
                            CustomColors.mainColor.copy(alpha = 0.1f),
                            shape = RoundedCornerShape(bottomStart = 18.dp, bottomEnd = 18.dp)
                        )
                        .padding(
                            horizontal = 18.dp,
                            vertical = 4.dp,
                        ),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.Bottom
                ){
                    // A null total price is passed to MathUtils.subZeroAndDot as "0", so the label
                    // never renders null.
                    Text(
                        text = "套餐价：\uFFE5${MathUtils.subZeroAndDot(model.totalPrice ?: "0")}",
                        color = CustomColors.mainColor,
                        fontSize = 14.sp
                    )
                    // The struck-through original price uses the same "0" fallback for null.
                    Text(
                        text = "\uFFE5${MathUtils.subZeroAndDot(model.originalPrice ?: "0")}",
                        color = CustomColors.mainColor,
                        fontSize = 12.sp,
                        textDecoration = TextDecoration.LineThrough
                    )
                }
                // A null item list becomes an empty one, so GroupProductsView always receives a
                // list.
                GroupProductsView(items = model.items ?: emptyList())
            }
        }
    }

}
