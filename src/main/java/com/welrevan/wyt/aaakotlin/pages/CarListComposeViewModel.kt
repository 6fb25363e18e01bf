/*
 * Renders two kinds of cart rows into host ComposeView instances: a bundled group offer with its
 * price and count, and a row of trade-in products hanging off a timeline marker. Both builders
 * replace the view's content through setContent and read the shared isEditStatus state while
 * composing. Clicks are not handled here; they go out through the callbacks the caller passes in,
 * with the group counter reporting no product and each trade-in card reporting its own
 * MerchandiseModel.
 */
package com.welrevan.wyt.aaakotlin.pages

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.extension.compose.Image
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyImage
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.activity.onlineopen.items.TagView
import com.welrevan.wyt.aaakotlin.pages.groupmeradd.GroupProductsView
import com.welrevan.wyt.aaakotlin.tools.screenWith
import com.welrevan.wyt.cgi.data.CartDetailItem
import com.welrevan.wyt.cgi.data.MerchandiseModel
import com.welrevan.wyt.mvvm.vm.CartListViewModel
import com.welrevan.wyt.utils.MathUtils

/**
 * One instance can fill many ComposeViews, and every view it filled shares the same edit flag.
 */
class CarListComposeViewModel {
    /**
     * Compose state read inside buildHuanGou content, so setting it recomposes every trade-in row
     * built by this instance and switches their markers to the grey style.
     */
    var isEditStatus: Boolean by mutableStateOf(false)

    /**
     * Call once per bound view; each call replaces whatever content the ComposeView held before.
     */
    fun buildGroupMers(composeView: ComposeView, cartDetailItem: CartDetailItem, onClickAddCart: () -> Unit) {
        composeView.setContent {
            // IntrinsicSize.Max gives the row the height of its tallest child, which lets the
            // right column's fillMaxHeight and its weighted Spacer push the counter down to the
            // bottom edge of the product view.
            Row(modifier = Modifier.height(IntrinsicSize.Max), verticalAlignment = Alignment.Top) {
                // When screenWith reports under 360, the group products are drawn at 85%
                // scale.
                val scale = if (screenWith >= 360) {
                    1f
                } else {
                    0.85f
                }
                // A null product list is drawn as an empty list rather than skipped, so the price
                // column still appears.
                GroupProductsView(cartDetailItem.products ?: emptyList(), Modifier.weight(1f), scale)
                Column(verticalArrangement = Arrangement.spacedBy(6.dp), horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier.fillMaxHeight()) {
                    TagView("特惠套餐", CustomColors.mainColor, fontSize = 12)
                    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                        // A missing original or group price is passed on as the string "0".
                        Text(text = "￥" + MathUtils.subZeroAndDot(cartDetailItem.activityBean.groupOriginPrice ?: "0"), color = CustomColors.fc3, fontSize = 11.sp, textDecoration = TextDecoration.LineThrough)
                        Text(text = "￥" + MathUtils.subZeroAndDot(cartDetailItem.activityBean.groupPrice ?: "0"), color = CustomColors.danger, fontSize = 13.sp)
                    }
                    // This label has no click handler of its own.
                    Text(text = "查看明细", modifier = Modifier
                        .clip(CircleShape)
                        .background(CustomColors.mainColor)
                        .padding(horizontal = 6.dp, vertical = 2.dp), color = Color.White, fontSize = 12.sp
                    )
                    // Takes up all remaining height, so the counter box stays pinned to the bottom
                    // whatever the product view's height.
                    Spacer(modifier = Modifier.weight(1f))
                    // The whole 95 by 20 dp box is a single tap target, so touching either the
                    // minus or the plus area of the image calls onClickAddCart the same way.
                    Box(modifier = Modifier
                        .clip(CircleShape)
                        .fantasyClick { onClickAddCart() }
                        .size(95.dp, 20.dp)) {
                        Image(R.drawable.cart_num_modify_all)
                        // The count sits between the minus and plus areas of the background image
                        Row(modifier = Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
                            Box(modifier = Modifier
                                .fillMaxHeight()
                                .weight(23f))
                            // With weights 23, 48 and 25 out of 96 across the 95 dp box, the count
                            // gets about 47.5 dp in the middle, and the spacers get about 22.8 dp
                            // and 24.7 dp. A null groupNum shows as 1.
                            Text(text = "${cartDetailItem.activityBean.groupNum ?: 1}", color = CustomColors.fc1, fontSize = 11.sp, modifier = Modifier.weight(48f), textAlign = TextAlign.Center)
                            Box(modifier = Modifier
                                .fillMaxHeight()
                                .weight(25f))
                        }
                    }
                }
            }
        }
    }

    /**
     * The left column draws a vertical line with a dot below it, and the LazyRow beside it lists
     * model.products as tappable cards that each pass their own item to onClick.
     */
    fun buildHuanGou(composeView: ComposeView, model: CartListViewModel.HuanGouRow, onClick: (MerchandiseModel) -> Unit) {
        composeView.setContent {
            Row(modifier = Modifier
                .background(Color.White)
                .fillMaxWidth()) {
                // False when activityBean is null or its checked value is null, so an unknown
                // state draws the grey style.
                val useLight = model.activityBean?.checked ?: false
                // The highlight appears only when checked and not editing. Example: checked true
                // with isEditStatus true still gives CustomColors.b2.
                val accent = if (useLight && isEditStatus.not()) {
                    CustomColors.main
                } else {
                    CustomColors.b2
                }
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, modifier = Modifier.width(38.dp)) {
                    Box(modifier = Modifier
                        .padding(start = 17.dp)
                        .background(accent)
                        .size(1.5.dp, 60.dp)
                        .padding(start = 18.25.dp)
                    )
                    // The offset of -1 dp moves the 8 dp dot up so it touches the end of the 60 dp
                    // line above it. The dot is a filled circle in the same highlight case and an
                    // outlined circle otherwise.
                    Box(modifier = Modifier
                        .padding(start = 13.5.dp)
                        .offset(y = (-1).dp)
                        .then(if (useLight && isEditStatus.not()) {
                            Modifier.background(CustomColors.main, CircleShape)
                        } else {
                            Modifier.border(1.dp, CustomColors.fcD1D1D1, CircleShape)
                        })
                        .size(8.dp)
                    )
                }
                LazyRow(modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 10.dp), contentPadding = PaddingValues(end = 14.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    // Items are looked up by index into model.products. If that list changes, the
                    // change only shows after the content recomposes.
                    items(model.products.size) { index ->
                        val item = model.products[index]
                        Column(modifier = Modifier
                            .fantasyClick(enableRipple = false) { onClick(item) }
                            .width(80.dp), verticalArrangement = Arrangement.spacedBy(4.dp), horizontalAlignment = Alignment.Start) {
                            Box(modifier = Modifier
                                .border(.5.dp, CustomColors.fededed)
                                .size(80.dp)) {
                                FantasyImage(item.prodImage, modifier = Modifier.fillMaxSize(), placeholder = painterResource(R.drawable.mer_img_def))
                                Image(R.drawable.cart_huangou_tag, modifier = Modifier.align(Alignment.TopEnd))
                            }
                            // Cards without a name leave out the name line, so that card's column
                            // is shorter than its neighbours.
                            if (!item.prodName.isNullOrEmpty()) {
                                Text(text = "${item.prodName}", color = CustomColors.fc1, fontSize = 9.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                            }
                            // Price and quantity are passed to subZeroAndDot as they stand,
                            // without the null default used for the group prices above.
                            Text(text = "换购价：￥${MathUtils.subZeroAndDot(item.editPrice)}", color = CustomColors.fc3, fontSize = 9.sp)
                            Text(text = "数量：${MathUtils.subZeroAndDot(item.purchaseNumber)}", color = CustomColors.fc3, fontSize = 9.sp)
                        }
                    }
                }
            }
        }
    }

}
