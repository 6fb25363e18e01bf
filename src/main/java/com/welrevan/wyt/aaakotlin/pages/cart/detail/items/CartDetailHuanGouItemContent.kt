/*
 * Renders one cart entry, picked from items by index, as an 80dp-wide column. The column holds a
 * bordered square picture with a tag image pinned to its top-right corner, then an optional
 * one-line name, a price line and a quantity line. Tapping the column hands that entry to the
 * caller's onClick through CartDetailHuanGouViewClickAction, which captures the chosen model.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.detail.items

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.extension.compose.Image
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyImage
import com.welrevan.wyt.R
import com.welrevan.wyt.cgi.data.MerchandiseModel
import com.welrevan.wyt.utils.MathUtils

@Composable
internal fun LazyItemScope.CartDetailHuanGouItemContent(items: List<MerchandiseModel>, onClick: (MerchandiseModel) -> Unit, index: Int) {
    // index must lie in 0 until items.size, or List.get throws IndexOutOfBoundsException.
    val model = items[index]
    Column(
        modifier = Modifier
            .fantasyClick(
                enableRipple = false,
                onClick = CartDetailHuanGouViewClickAction(onClick, model)
            )
            .width(80.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // A fixed 80dp square matching the column width; the tag is drawn after the image so it
        // sits on top at the top-right corner.
        Box(
            modifier = Modifier
                .border(0.5.dp, CustomColors.fededed)
                .size(80.dp),
            contentAlignment = Alignment.TopStart
        ) {
            FantasyImage(
                model = model.prodImage,
                modifier = Modifier.fillMaxSize(),
                error = painterResource(R.drawable.mer_img_def)
            )
            Image(
                resId = R.drawable.cart_huangou_tag,
                modifier = Modifier.align(Alignment.TopEnd)
            )
        }

        // A null or empty name skips this Text entirely, so the price line moves up; the ?: ""
        // below only satisfies the non-null String parameter.
        if (!model.prodName.isNullOrEmpty()) {
            Text(
                text = model.prodName ?: "",
                fontSize = 9.sp,
                color = CustomColors.fc1,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }

        // Price and quantity lines are always shown, both formatted by MathUtils.subZeroAndDot.
        Text(
            text = "换购价：￥${MathUtils.subZeroAndDot(model.editPrice)}",
            fontSize = 9.sp,
            color = CustomColors.fc3
        )

        Text(
            text = "数量：${MathUtils.subZeroAndDot(model.purchaseNumber)}",
            fontSize = 9.sp,
            color = CustomColors.fc3
        )
    }
}
