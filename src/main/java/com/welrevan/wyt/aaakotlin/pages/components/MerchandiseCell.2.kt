package com.welrevan.wyt.aaakotlin.pages.components

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
import com.zalrelin.components.extension.f3c
import com.zalrelin.components.extension.main
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.theme.XMFont
import com.zalrelin.components.widget.FantasyImage
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.model.LocalUserManager
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import com.welrevan.wyt.cgi.data.MerchandiseModel
import com.welrevan.wyt.utils.MathUtils

/**
 * Card for a single merchandise: picture, prices, stock, validity dates,
 * warehouse info, activity texts and the remaining gift list.
 */
@Composable
fun MerchandiseCell(
    item: MerchandiseModel,
    isShowXQ: Boolean = true,
    isShowWarehouseSelect: Boolean = false,
    inHuanGouDetail: Boolean = false,
    onClickAddCart: (MerchandiseModel) -> Unit = {},
    onClickAddZP: (MerchandiseModel, MerchandiseModel) -> Unit,
    onClickMoreZP: (MerchandiseModel) -> Unit = {},
    goDetail: (MerchandiseModel) -> Unit = {
        routeToPage("/activity/productDetail") { withSerializable("merchandise", it) }
    },
    onSelectedWarehouse: (MerchandiseModel) -> Unit = {}
) {
    // A product number of "0" marks the buy-give activity header card
    val isGift = item.prodNo == "0"
    // Modifier order matters here: clipping before the click keeps the ripple inside the rounded
    // corners, and padding comes last so taps on the padding still open the detail page.
    Column(
        verticalArrangement = Arrangement.spacedBy(10.dp),
        modifier = Modifier
            .animateContentSize()
            .clip(RoundedCornerShape(10.dp))
            .fantasyClick(showRipple = true) { goDetail(item) }
            .background(Color.White)
            .padding(10.dp)
    ) {
        // The buy-give header card shows only this activity block and no product row, but the
        // warehouse row and activity texts below can still appear on it.
        if (isGift) {
            Column(
                verticalArrangement = Arrangement.spacedBy(6.dp),
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color(0xFFF9C5C4), RoundedCornerShape(6.dp))
                    .padding(10.dp)
            ) {
                Text(
                    item.buyGiveActivityInfo?.activityContent ?: "",
                    color = Color(0xFFEA0000),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
                Text(
                    "不计算活动品金额/运费；卖品原价统计(改价无效)",
                    color = CustomColors.fc1,
                    fontSize = 12.sp,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
        // Product row for ordinary items; it is skipped entirely for the header card.
        if (!isGift) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                Box(
                    modifier = Modifier
                        .size(82.dp),
                ) {
                    Box(
                        Modifier
                            .border(0.3.dp, CustomColors.bg, RectangleShape),
                    ) {
                        FantasyImage(
                            url = item.merchandisePicture?.frontPic ?: "",
                            placeholder = painterResource(R.drawable.mer_img_def),
                            modifier = Modifier.fillMaxSize()
                        )
                    }

                    // A missing or non-positive retail price is shown as "-". Otherwise the
                    // Double's string, for example "12.0" for 12, is passed on for formatting.
                    val retailPrice = (item.retailPrice?.toDouble() ?: 0.0)
                    val getPrice =
                        (if (retailPrice <= 0) "-" else MathUtils.subZeroAndDot(retailPrice.toString()))
                    // This label is declared after the picture, so it is drawn on top of it along
                    // the bottom edge.
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .clip(RoundedCornerShape(topEnd = 14.dp))
                            .fillMaxWidth()
                            .background(CustomColors.bg)
                            .padding(start = 8.dp)
                            .padding(vertical = 2.dp)
                    ) {
                        Text(
                            "零售￥$getPrice",
                            color = CustomColors.fc2,
                            fontSize = 10.sp,
                        )
                    }
                    // The sold-out overlay only applies to items with hasMs(). A missing activity
                    // stock counts as zero, so the item shows as sold out.
                    if (item.hasMs()) {
                        val isSoldOut =
                            (item.merchandiseActivityInfo?.activityStorageNumber ?: 0.0) <= 0.0
                        // Declared last in the box, so the overlay is drawn over both the picture
                        // and the retail label.
                        if (isSoldOut) Image(
                            R.drawable.icon_sold_out,
                            modifier = Modifier
                                .align(Alignment.Center)
                                .fillMaxSize(0.9f)
                        )
                    }
                }
                Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    Text(
                        item.prodName ?: "",
                        color = CustomColors.fc1,
                        fontSize = 16.sp,
                    )
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(2.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            item.prodSpecification ?: "",
                            color = CustomColors.fc1,
                            fontSize = 13.sp,
                            maxLines = 1,
                        )
                        // The weight gives the manufacturer whatever width the specification
                        // leaves, so only the manufacturer gets an ellipsis.
                        Text(
                            item.manufacturer ?: "",
                            overflow = TextOverflow.Ellipsis,
                            modifier = Modifier.weight(1f),
                            color = CustomColors.fc3,
                            fontSize = 13.sp,
                            maxLines = 1,
                        )
                    }
                    if (!item.supplierName.isNullOrEmpty()) {
                        Text(
                            item.supplierName ?: "",
                            overflow = TextOverflow.Ellipsis,
                            style = XMFont.f12.f3c,
                            maxLines = 1,
                        )
                    }
                    if (item.showTagView()) {
                        MerchandiseTagsView(item)
                    }
                    // A limit-sale message replaces the whole price row, so these items show no
                    // price, stock badge or add-to-cart button.
                    if (!item.limitSaleMessage.isNullOrEmpty()) {
                        Row(
                            verticalAlignment = Alignment.Bottom
                        ) {
                            Text(
                                item.limitSaleMessage ?: "",
                                color = CustomColors.danger,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium,
                            )

                            // limitSale 4 adds an extra note after the message.
                            if (item.limitSale == 4) Text(
                                "（采购未设置价格）",
                                color = CustomColors.fc3,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium,
                            )
                        }
                    } else {
                        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(2.dp),
                                verticalAlignment = Alignment.CenterVertically,
                                modifier = Modifier.weight(1f),
                            ) {
                                // A missing or zero member price means the item has no price yet
                                val isUnknownPrice = (item.memberPrice?.toDouble() ?: 0.0) == 0.0
                                // Bottom alignment plus the sign's -1dp offset lines up the 13sp
                                // currency sign with the 17sp price.
                                Row(verticalAlignment = Alignment.Bottom) {
                                    Text(
                                        "¥ ",
                                        modifier = Modifier.offset(y = -1.dp),
                                        color = if (isUnknownPrice) {
                                            CustomColors.fc444444
                                        } else {
                                            CustomColors.danger
                                        },
                                        fontSize = 13.sp,
                                    )

                                    Text(
                                        if (isUnknownPrice) {
                                            "暂未定价"
                                        } else {
                                            // The amount shown comes from buyPrice(), while
                                            // memberPrice only decides whether a price is known.
                                            item.buyPrice()
                                        },

                                        color = if (isUnknownPrice) {
                                            CustomColors.fc444444
                                        } else {
                                            CustomColors.danger
                                        },
                                        fontSize = 17.sp,
                                        fontWeight = FontWeight.Bold,
                                    )
                                }

                                if (item.isShowHuaXianPrice()) {
                                    Text(
                                        item.huaXianPrice() ?: "",
                                        color = CustomColors.fc3,
                                        fontSize = 12.sp,
                                        textDecoration = TextDecoration.LineThrough,
                                    )
                                }
                                // Both an empty margin and the literal "--" count as having no
                                // margin, so no label is shown.
                                if (!item.custGrossMargin.isNullOrEmpty() && item.custGrossMargin != "--") {
                                    Text(
                                        "毛利 " + (item.custGrossMargin ?: "--"),
                                        color = CustomColors.mainColor,
                                        fontSize = 11.sp,
                                    )
                                }
                            }
                            // This group has no weight, so it keeps its natural width and the
                            // price row to its left shrinks instead.
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(2.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                if (!item.merchandiseNumber.isNullOrEmpty()) Text(
                                    "已加" + item.merchandiseNumber, style = XMFont.f14.main
                                )
                                // Missing stock counts as zero. Stock of zero or less shows "无货"
                                // and never shows the add-to-cart button.
                                val storageNumber = (item.storageNumber?.toDouble() ?: 0.0)
                                val isHasNums = storageNumber > 0
                                if (!isHasNums) Text(
                                    "无货",
                                    modifier = Modifier
                                        .background(
                                            CustomColors.fc3.copy(0.3f),
                                            CircleShape
                                        )
                                        .padding(vertical = 2.dp, horizontal = 8.dp),
                                    color = CustomColors.fc3,
                                    fontSize = 14.sp,
                                )
                                if (isHasNums) {
                                    // Factory users never get the add-to-cart button. When no user
                                    // info is loaded, the button is shown.
                                    val userInfo = LocalUserManager.shared.userInfo
                                    val isNotFac: Boolean = if (userInfo != null) {
                                        (!userInfo.isFactory)
                                    } else {
                                        true
                                    }
                                    if (isNotFac) Box(
                                        modifier = Modifier
                                            .fantasyClick(showRipple = false) {
                                                // Items with hasGroup() open the detail page rather
                                                // than adding straight to the cart.
                                                if (item.hasGroup()) goDetail(item) else onClickAddCart(
                                                    item
                                                )
                                            }
                                            .padding(start = 10.dp)
                                    ) {
                                        // The start padding sits inside the click modifier, which
                                        // widens the tap area to the left of the icon.
                                        Image(R.drawable.add_cart)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // The validity and stock row is shown only for ordinary items, and only when isShowXQ is
        // set.
        if (!isGift && isShowXQ) {
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                modifier = Modifier
                    .background(CustomColors.bg2, RoundedCornerShape(2.dp))
                    .padding(horizontal = 4.dp, vertical = 2.dp)
            ) {
                // 保质期
                Text(
                    "近/远效期" + (item.nearValidityDate ?: "") + "/" + (item.farValidityDate ?: ""),
                    modifier = Modifier.weight(1f),
                    overflow = TextOverflow.Ellipsis,
                    style = XMFont.f12.f3c,
                    maxLines = 1,
                )

                // Here the raw storageNumber goes straight to formatting, unlike the Double
                // conversion used for the stock check above.
                Text(
                    "可售 " + MathUtils.subZeroAndDot(item.storageNumber) + (item.packageUnit ?: "") + " " + (item.wareHouseName
                        ?: ""),
                    style = XMFont.f12.f3c,
                )
            }
        }

        // 选仓
        if (!item.hasStorageWareHouseCountText.isNullOrEmpty() && !item.hasStorageWareHouseInfoText.isNullOrEmpty()) {
            // The row appears only when both warehouse texts are non-empty. A tap only selects a
            // warehouse when the count text is not "0仓有货" and selection is enabled.
            Row(
                modifier = Modifier
                    .padding(start = 2.dp)
                    .fillMaxWidth()
                    .fantasyClick(showRipple = false) {
                        // This must match the arrow condition below, so the arrow only appears
                        // when a tap does something.
                        if (item.hasStorageWareHouseCountText != "0仓有货" && isShowWarehouseSelect) {
                            onSelectedWarehouse(item)
                        }
                    },
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The enclosing condition has already rejected a null count text, so the `!!`
                // below cannot throw.
                Text(
                    modifier = Modifier
                        .background(Color(0xFFFDC3C3), RoundedCornerShape(2.dp))
                        .padding(
                            horizontal = 4.dp,
                            vertical = 2.dp
                        ),
                    text = item.hasStorageWareHouseCountText!!,
                    color = Color.Red,
                    fontSize = 12.sp,
                )

                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        modifier = Modifier.weight(1f),
                        text = item.hasStorageWareHouseInfoText ?: "",
                        color = Color.Black,
                        fontSize = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )

                    // Same condition as the click handler above. The arrow hints that tapping
                    // opens warehouse selection.
                    if ((item.hasStorageWareHouseCountText != "0仓有货") && isShowWarehouseSelect) {
                        Spacer(modifier = Modifier.width(4.dp))
                        Image(
                            R.drawable.arrow_right_red,
                            modifier = Modifier
                                .width(7.dp)
                                .height(13.dp)
                        )
                    }
                }
            }
        }

        // Activity texts and the remaining gift list can show on any card, including the header
        // card.
        val activityTitle = item.buyGiveActivityInfo?.activityTitle
        val activitySubTitle = item.buyGiveActivityInfo?.activitySubTitle
        val hasActivityTexts =
            !activityTitle.isNullOrEmpty() || !activitySubTitle.isNullOrEmpty()
        val remainMerchandiseList = item.buyGiveActivityInfo?.remainMerchandiseList
        val hasRemainList = !remainMerchandiseList.isNullOrEmpty()
        // The outer column is created only when at least one of its parts has content, so no empty
        // 4dp-spaced block is left behind.
        if (hasActivityTexts || hasRemainList) {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                if (hasActivityTexts) {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(1.dp),
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                CustomColors.white,
                                RoundedCornerShape(2.dp)
                            )
                            .padding(horizontal = 8.dp, vertical = 2.dp)
                    ) {
                        // Title and subtitle are checked separately, so either one can show alone.
                        if (!activityTitle.isNullOrEmpty()) {
                            Text(
                                text = activityTitle,
                                color = Color(0xFFFF4A1A),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                            )
                        }
                        if (!activitySubTitle.isNullOrEmpty()) {
                            Text(
                                text = activitySubTitle,
                                color = Color(0xFFFF9900),
                                fontSize = 13.sp,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                            )
                        }
                    }
                }
                if (hasRemainList) {
                    // The gift callback gets the tapped gift first and this host item second. The
                    // "more" callback gets only the host item.
                    MerchandiseZengPing(
                        remainMerchandiseList ?: listOf(),
                        inHuanGouDetail,
                        { onClickAddZP(it, item) },
                        { onClickMoreZP(item) }
                    )
                }
            }
        }
    }
}
