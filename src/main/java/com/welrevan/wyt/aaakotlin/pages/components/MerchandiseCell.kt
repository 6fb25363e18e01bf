package com.welrevan.wyt.aaakotlin.pages.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.extension.compose.Image
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.extension.main
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.theme.XMFont
import com.zalrelin.components.widget.FantasyImage
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.components.NDLine
import com.welrevan.wyt.aaakotlin.model.LocalUserManager
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import com.welrevan.wyt.cgi.data.MerchandiseModel
import com.welrevan.wyt.utils.MathUtils

// Older merchandise card: supplier, picture, name, specification, stock, validity and price,
// with an add-to-cart action.
@Composable
fun MerchandiseCellOld(
    item: MerchandiseModel,
    isHelpCustomerOrdingView: Boolean = false,
    onClickAddCart: (MerchandiseModel) -> Unit = {},
    goDetail: (MerchandiseModel) -> Unit = {
        routeToPage(path = "/activity/productDetail") {
            put("nid", it.merchandiseNo)
            put("number", it.merchandiseNumber)
            put("merchandiseActivityInfo", item.merchandiseActivityInfo)
        }
    },
) {
    // Outside the help-customer view the border stays but is fully transparent. Its width is
    // unchanged, so the layout is the same in both modes.
    val lineColor = CustomColors.run {
        if (isHelpCustomerOrdingView) line else line.copy(alpha = 0f)
    }
    // Clipping comes first so the click ripple and the white background stay inside the rounded
    // corners.
    Column(
        modifier = Modifier
            .clip(
                RoundedCornerShape(
                    10.dp
                )
            )
            .border(
                0.6.dp,
                lineColor,
                RoundedCornerShape(10.dp)
            )
            .fantasyClick(borderless = true) {
                // A tap anywhere on the card, outside the cart button, opens the detail page.
                goDetail(item)
            }
            .background(Color.White)
            .padding(vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(
            10.dp
        ),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 10.dp, vertical = 0.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weight lets the supplier name take the leftover width and end in an ellipsis, so
            // the activity tags keep their full size at the end of the row.
            Text(
                modifier = Modifier
                    .weight(1f),
                text = item.supplierName ?: "",
                color = CustomColors.fc3,
                fontSize = 14.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            if (item.activityTags.isNotEmpty()) {
                MerchandiseActivityTagsView(
                    models = item.activityTags,
                )
            }
        }
        // In the help-customer view the divider runs edge to edge; otherwise it is inset to match
        // the content padding.
        NDLine(
            modifier = Modifier.padding(
                horizontal = if (isHelpCustomerOrdingView) 0.dp else 10.dp,
                vertical = 0.dp
            )
        )
        Row(
            modifier = Modifier
                .padding(horizontal = 10.dp, vertical = 0.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The children are drawn in order, so the retail-price strip sits over the picture's
            // bottom edge and the sold-out overlay is drawn on top of both.
            Box(modifier = Modifier.size(82.dp), contentAlignment = Alignment.TopStart) {
                Box(
                    modifier = Modifier
                        .border(0.3.dp, CustomColors.bg, RectangleShape)
                ) {
                    FantasyImage(
                        modifier = Modifier.fillMaxSize(),
                        url = item.merchandisePicture?.frontPic ?: "",
                        placeholder = painterResource(id = R.drawable.mer_img_def)
                    )
                }
                val retailPrice = item.retailPrice?.toDouble()
                // A null, zero or negative retail price shows as "-", giving "零售￥-".
                val price = if ((retailPrice ?: 0.0) <= 0.0) "-" else MathUtils.subZeroAndDot(retailPrice.toString())
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .clip(
                            RoundedCornerShape(topEnd = 14.dp)
                        )
                        .fillMaxWidth()
                        .background(color = CustomColors.bg)
                        .padding(start = 8.dp, top = 2.dp, bottom = 2.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    Text(
                        modifier = Modifier,
                        text = "零售￥$price",
                        color = CustomColors.fc2,
                        fontSize = 10.sp
                    )
                }
                if (item.hasMs()) {
                    // A missing activity stock counts as 0.0, so a card where hasMs() is true and
                    // no activity stock is known shows the sold-out overlay.
                    val activityStorageNumber: Double = item.merchandiseActivityInfo?.activityStorageNumber ?: 0.0
                    if (activityStorageNumber <= 0.0) {
                        Image(
                            modifier = Modifier
                                .align(Alignment.Center)
                                .fillMaxSize(0.9f),
                            resourceID = R.drawable.icon_sold_out,
                        )
                    }
                }
            }
            Column(
                verticalArrangement = Arrangement.spacedBy(6.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    modifier = Modifier,
                    text = item.prodName ?: "",
                    fontSize = 16.sp,
                    color = CustomColors.fc1,
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(2.dp)
                ) {
                    // The specification keeps its natural width and is clipped, while the
                    // manufacturer takes the rest of the row and ends in an ellipsis.
                    Text(
                        modifier = Modifier,
                        text = item.prodSpecification ?: "",
                        fontSize = 13.sp,
                        maxLines = 1,
                        overflow = TextOverflow.Clip,
                        color = CustomColors.fc1,
                    )
                    Text(
                        modifier = Modifier.weight(1f),
                        text = item.manufacturer ?: "",
                        fontSize = 13.sp,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        color = CustomColors.fc3,
                    )
                }
                Text(
                    modifier = Modifier,
                    text = "可售库存 ${MathUtils.subZeroAndDot(item.storageNumber)}${item.packageUnit ?: ""} ${item.wareHouseName ?: ""}",
                    color = CustomColors.fc3,
                    fontSize = 11.sp
                )
                Text(
                    text = "近/远效期${item.nearValidityDate ?: ""}/${item.farValidityDate ?: ""}",
                    color = CustomColors.fc3,
                    fontSize = 11.sp
                )
                // 限价提醒
                if (!item.limitSaleMessage.isNullOrEmpty()) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Bottom
                    ) {
                        Text(
                            text = "${item.limitSaleMessage}",
                            color = CustomColors.danger,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium
                        )
                        // The grey note is added only when limitSale is 4. Other values show just
                        // the message.
                        if (item.limitSale == 4) {
                            Text(
                                text = "（采购未设置价格）",
                                color = CustomColors.fc3,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium
                            )
                        }
                        // Returning from the Column ends the card's text column here, so a card
                        // with a limit-sale message never shows the price row, the added count or
                        // the cart button.
                        return@Column
                    }
                }
                // 价格
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.Top
                ) {

                    Row(
                        modifier = Modifier.weight(1f),
                        horizontalArrangement = Arrangement.spacedBy(2.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A null or zero memberPrice counts as unpriced: the text becomes "暂未定价"
                        // in grey instead of buyPrice(). The check is on memberPrice, but the
                        // shown figure comes from buyPrice().
                        val isNotPrice = (item.memberPrice?.toDouble() ?: 0.0) == 0.0
                        val priceColor = if (isNotPrice) CustomColors.fc444444 else CustomColors.danger
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Bottom
                        ) {
                            Text(
                                modifier = Modifier.offset(y = (-1.0).dp),
                                text = "¥ ",
                                color = priceColor,
                                fontSize = 13.sp,
                            )
                            Text(
                                text = if (isNotPrice) "暂未定价" else item.buyPrice(),
                                color = priceColor,
                                fontSize = 17.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                        if (item.isShowHuaXianPrice) {
                            Text(
                                text = item.huaXianPrice() ?: "",
                                color = CustomColors.fc3,
                                fontSize = 12.sp,
                                textDecoration = TextDecoration.LineThrough,
                            )
                        }
                        // An empty margin or the placeholder "--" hides the margin label
                        // completely rather than showing "毛利 --".
                        if (!item.custGrossMargin.isNullOrEmpty() && item.custGrossMargin != "--") {
                            Text(
                                modifier = Modifier,
                                text = "毛利 ${item.custGrossMargin ?: "--"}",
                                color = CustomColors.mainColor,
                                fontSize = 11.sp
                            )
                        }
                    }
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(0.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The added count appears only when merchandiseNumber is non-empty.
                        if (!item.merchandiseNumber.isNullOrEmpty()) {
                            Text(text = "已加${item.merchandiseNumber}", style = XMFont.f14.main)
                        }
                        val number = item.storageNumber?.toDouble() ?: 0.0
                        if (number <= 0.0) {
                            Text(
                                modifier = Modifier.background(CustomColors.fc3.copy(alpha = 0.3f),
                                    shape = CircleShape
                                ).padding(horizontal = 8.dp, vertical = 2.dp),
                                text = "无货",
                                color = CustomColors.fc3,
                                fontSize = 14.sp
                            )
                            // This returns from the inner Row only, so a missing or zero stock
                            // shows "无货" with no cart button, while the price on the left still
                            // renders.
                            return@Row // 库存为0 不显示加购物车
                        }
                        if (LocalUserManager.shared.userInfo?.isFactory() == true) {
                            // Factory accounts also get no cart button; this check comes after the
                            // stock check, so they still see "无货" when stock is zero.
                            return@Row // 如果是厂商账号 也不显示加购物车
                        }
                        Box(
                            modifier = Modifier
                                .fantasyClick(borderless = false) {
                                    // Items where hasGroup() is true cannot be added straight from
                                    // the list and open the detail page instead.
                                    if (item.hasGroup()) {
                                        goDetail(item)
                                    } else {
                                        onClickAddCart(item)
                                    }

                                }
                                .padding(start = 10.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            Image(resourceID = R.drawable.add_cart)
                        }
                    }
                }
            }
        }
    }
}
