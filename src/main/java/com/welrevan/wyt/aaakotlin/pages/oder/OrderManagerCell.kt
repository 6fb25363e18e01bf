/*
 * Builds an order-management section: a fixed row of order-status entries, then a row of menu
 * entries supplied by the caller, all drawn by OrderItemView with an optional count badge. The
 * status row takes its badge counts from an OrderStateNum and opens the order-state page through
 * ARouter, passing the entry's position as the page index. The menu row hands each click back to
 * the caller's onClick. A null counts object hides every badge, and a null menu list leaves out
 * the second row.
 */
package com.welrevan.wyt.aaakotlin.pages.oder

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alibaba.android.arouter.launcher.ARouter
import com.zalrelin.components.extension.compose.Image
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.cgi.data.MenuResponseResult
import com.welrevan.wyt.mvvm.vm.MyProfileViewModel

@Composable
fun OrderManagerCell(
    list: List<MenuResponseResult.ChildrenBean>?,
    num: MyProfileViewModel.OrderStateNum?,
    onClick: (MenuResponseResult.ChildrenBean) -> Unit
) {
    // remember keeps the same OrderType.all list across recompositions, and the order of that list
    // decides which curr_page index each status entry sends.
    val orderTypes = remember { OrderType.all }
    Column(
        modifier = Modifier.padding(vertical = 12.dp, horizontal = 10.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            orderTypes.forEachIndexed { index, it ->
                OrderItemView(
                    imageId = it.icon,
                    title = it.title,
                    badgeCount = when (it) {
                        // The when is used as a value with no else branch, so every OrderType
                        // needs its own branch here, and a null num gives null, which hides the
                        // badge.
                        OrderType.Canceled -> num?.orderYqxNum
                        OrderType.HasOut -> num?.orderYckNum
                        OrderType.Reviewing -> num?.orderDshNum
                        OrderType.WaitOut -> num?.orderSlzNum
                    },
                    modifier = Modifier
                        .fantasyClick(remember(index) {
                            {
                                // The click lambda is remembered per index so it is not rebuilt on
                                // every recomposition, and the index becomes curr_page; for
                                // example, the third status sends 2.
                                ARouter.getInstance()
                                    .build("/activity/orderState")
                                    .withInt("curr_page", index)
                                    .navigation()
                            }
                        })
                        .padding(top = 5.dp)
                        .weight(1f)
                )
            }
        }

        // The menu row gets its own count, orderDdshNum, separate from the four status counts.
        OrderManagerMenuRow(list, num?.orderDdshNum, onClick)
    }
}

@Composable
fun OrderManagerMenuRow(
    list: List<MenuResponseResult.ChildrenBean>?,
    count: Int?,
    onClick: (MenuResponseResult.ChildrenBean) -> Unit
) {
    // Nothing is drawn for a null list, while an empty list gives a row that holds only a spacer
    // of weight 4.
    list?.let {
        Row(
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
        ) {
            list.forEach {
                // Only the entry whose url is "OrderReview" can show the count; every other entry
                // passes null, and a missing text becomes an empty title.
                OrderItemView(
                    imageId = it.orderManagerDrawableIcon, title = it.text ?: "",
                    badgeCount = if (it.url == "OrderReview") count else null,
                    modifier = Modifier
                        .fantasyClick {
                            onClick(it)
                        }
                        .padding(top = 5.dp)
                        .weight(1f))
            }
            // Fill the remaining slots so a short row keeps a four-column layout
            if (list.size < 4) {
                // With 3 entries of weight 1 each, the spacer takes weight 1, so each entry spans
                // a quarter of the row; with 5 entries there is no spacer and each gets a fifth.
                Spacer(modifier = Modifier.weight((4 - list.size).toFloat()))
            }
        }
    }
}

@Composable
fun OrderItemView(
    @DrawableRes imageId: Int,
    title: String,
    badgeCount: Int? = null,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            Image(resId = imageId)
            // Both zero and null hide the badge, so a count of 0 never shows "0".
            if (badgeCount != null && badgeCount != 0) {
                // The badge is aligned to the top-right corner of the full-width box and then
                // moved 18dp left and 5dp up.
                Text(
                    text = badgeCount.toString(),
                    color = Color.White,
                    fontSize = 11.sp,
                    modifier = Modifier
                        .offset(x = (-18).dp, y = (-5).dp)
                        .align(Alignment.TopEnd)
                        .background(CustomColors.danger, shape = CircleShape)
                        .padding(horizontal = 5.dp)
                )
            }
        }

        // maxLines = 1 keeps a long title to a single line.
        Text(text = title, color = CustomColors.fc444444, fontSize = 13.sp, maxLines = 1)
    }
}
