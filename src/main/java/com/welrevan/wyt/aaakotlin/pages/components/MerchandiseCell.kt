/*
 * Renders merchandise cards for lists in Compose, driven entirely by a MerchandiseModel passed in.
 * The cards send user actions back out through callbacks: open details, add to cart, add a gift,
 * show more gifts, or pick a warehouse. The default detail action navigates to the product detail
 * page. MerchandiseCellOld and MerchandiseCell draw the same picture, text and price layout.
 * MerchandiseCell also shows a buy-give header variant, a warehouse row and the remaining gift
 * list, which it hands to MerchandiseZengPing with callbacks bound to the parent item. The cart
 * button reads the shared user info, and the gift list reads the current customer from
 * CustomerRepository only when clicked.
 */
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
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import com.zalrelin.components.extension.f3c
import androidx.compose.ui.tooling.preview.Preview
import com.zalrelin.components.extension.boldMedium
import com.zalrelin.components.widget.PreviewScreen
import com.welrevan.wyt.aaakotlin.pages.cart.detail.items.CartSubPlusButton
import com.welrevan.wyt.cgi.data.source.CustomerRepository

// Older merchandise card: supplier, picture, name, specification, stock, validity and price,
// with an add-to-cart action.
@Composable
fun MerchandiseCellOld(
    item: MerchandiseModel,
    isHelpCustomerOrdingView: Boolean = false,
    onClickAddCart: (MerchandiseModel) -> Unit = {},
    goDetail: (MerchandiseModel) -> Unit = {
        routeToPage("/activity/productDetail") {
            // The default route passes the item's number, its added quantity and its activity info
            // to the detail page; the activity info is read from the cell's own item.
            withString("nid", it.merchandiseNo)
            withString("number", it.merchandiseNumber)
            withSerializable("merchandiseActivityInfo", item.merchandiseActivityInfo)
        }
    },
) {
    // The border is always drawn at 0.6dp, but outside the help-customer ordering view its colour
    // is fully transparent, so the card keeps the same size in both modes.
    val lineColor = CustomColors.run {
        if (isHelpCustomerOrdingView) line else line.copy(alpha = 0f)
    }
    // Modifier order matters here: clipping comes before the border and the click, and padding
    // comes last, so the whole rounded card, padding included, opens the details.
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
            .fantasyClick {
                // Every tap on the card body calls goDetail with this cell's item; the cart button
                // further down handles its own taps.
                goDetail(item)
            }
            .background(Color.White)
            .padding(vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(
            10.dp
        ),
        horizontalAlignment = Alignment.Start
    ) {
        // The header row holds the supplier name and, when present, the activity tags on the
        // right.
        Row(
            modifier = Modifier
                .padding(horizontal = 10.dp, vertical = 0.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1 gives the supplier name only the width left after the tags, and a long name
            // is cut to one line with an ellipsis.
            Text(
                modifier = Modifier
                    .weight(1f),
                text = item.supplierName ?: "",
                color = CustomColors.fc3,
                fontSize = 14.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // An empty tag list draws nothing, so the supplier name then fills the whole row.
            if (item.activityTags.isNotEmpty()) {
                MerchandiseActivityTagsView(
                    tags = item.activityTags,
                )
            }
        }
        // In the help-customer ordering view the divider runs edge to edge; otherwise it is inset
        // by 10dp on each side.
        NDLine(
            modifier = Modifier.padding(
                horizontal = if (isHelpCustomerOrdingView) 0.dp else 10.dp,
                vertical = 0.dp
            )
        )
        // The body row places the 82dp picture on the left and the text column on the right, 12dp
        // apart, aligned to the top.
        Row(
            modifier = Modifier
                .padding(horizontal = 10.dp, vertical = 0.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The picture box stacks three layers in order: the image, the retail-price strip at
            // the bottom, and the sold-out stamp on top.
            Box(modifier = Modifier.size(82.dp), contentAlignment = Alignment.TopStart) {
                Box(
                    modifier = Modifier
                        .border(0.3.dp, CustomColors.bg, RectangleShape)
                ) {
                    // When frontPic is missing, an empty model string is passed and the
                    // placeholder drawable is shown instead.
                    FantasyImage(
                        modifier = Modifier.fillMaxSize(),
                        model = item.merchandisePicture?.frontPic ?: "",
                        placeholder = painterResource(id = R.drawable.mer_img_def)
                    )
                }
                // A missing retail price counts as 0.0 in the check below, so it shows "-" like a
                // zero or negative price.
                val retailPrice = item.retailPrice?.toDouble()
                // For example, a retail price of 12.5 becomes the string "12.5" before
                // MathUtils.subZeroAndDot formats it; a retail price of 0 gives "-".
                val price = if ((retailPrice ?: 0.0) <= 0.0) "-" else MathUtils.subZeroAndDot(retailPrice.toString())
                // The strip sits at the bottom-left of the picture with only its top-end corner
                // rounded, and spans the picture's full width.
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
                    // The label prefixes the formatted retail price, or "-", with the retail-price
                    // text and a yuan sign.
                    Text(
                        modifier = Modifier,
                        text = "零售￥$price",
                        color = CustomColors.fc2,
                        fontSize = 10.sp
                    )
                }
                // The sold-out stamp is only considered when item.hasMs() is true; the activity
                // stock then decides whether it is drawn.
                if (item.hasMs()) {
                    // A missing activity info or activity stock counts as 0.0, so such an item is
                    // stamped as sold out.
                    val activityStorageNumber: Double = item.merchandiseActivityInfo?.activityStorageNumber ?: 0.0
                    if (activityStorageNumber <= 0.0) {
                        Image(
                            modifier = Modifier
                                .align(Alignment.Center)
                                .fillMaxSize(0.9f),
                            resId = R.drawable.icon_sold_out,
                        )
                    }
                }
            }
            // The text column stacks name, specification, stock, validity, an optional limit
            // message and the price row, 6dp apart.
            Column(
                verticalArrangement = Arrangement.spacedBy(6.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The product name has no line limit, so long names wrap and make the card taller.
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
                    // The specification has no weight, so it takes its full width first and is
                    // clipped rather than ellipsised; the manufacturer gets what is left.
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
                // The stock line joins the formatted storage number, the package unit and the
                // warehouse name; a missing unit or warehouse adds nothing.
                Text(
                    modifier = Modifier,
                    text = "可售库存 ${MathUtils.subZeroAndDot(item.storageNumber)}${item.packageUnit ?: ""} ${item.wareHouseName ?: ""}",
                    color = CustomColors.fc3,
                    fontSize = 11.sp
                )
                // Missing near or far validity dates leave that side of the slash empty.
                Text(
                    text = "近/远效期${item.nearValidityDate ?: ""}/${item.farValidityDate ?: ""}",
                    color = CustomColors.fc3,
                    fontSize = 11.sp
                )
                // 限价提醒
                if (!item.limitSaleMessage.isNullOrEmpty()) {
                    // This row only appears when limitSaleMessage is non-empty.
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Bottom
                    ) {
                        // The limit message is shown in the danger colour.
                        Text(
                            text = "${item.limitSaleMessage}",
                            color = CustomColors.danger,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium
                        )
                        // Only when limitSale equals 4 is the grey bracketed note appended after
                        // the message.
                        if (item.limitSale == 4) {
                            Text(
                                text = "（采购未设置价格）",
                                color = CustomColors.fc3,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium
                            )
                        }
                        // Returning from the Column lambda stops the text column here, so items
                        // with a limit message never show the price row or the cart button.
                        return@Column
                    }
                }
                // 价格
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.Top
                ) {

                    // The left price group takes all width not used by the added-count and cart
                    // group on the right.
                    Row(
                        modifier = Modifier.weight(1f),
                        horizontalArrangement = Arrangement.spacedBy(2.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A missing or zero member price switches both the currency sign and the
                        // price text to the grey not-yet-priced style.
                        val isNotPrice = (item.memberPrice?.toDouble() ?: 0.0) == 0.0
                        val priceColor = if (isNotPrice) CustomColors.fc444444 else CustomColors.danger
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Bottom
                        ) {
                            // The 1dp upward offset shifts the smaller yuan sign against the
                            // bottom-aligned 17sp price text.
                            Text(
                                modifier = Modifier.offset(y = (-1.0).dp),
                                text = "¥ ",
                                color = priceColor,
                                fontSize = 13.sp,
                            )
                            // buyPrice() is only called when a member price exists; otherwise the
                            // not-yet-priced text is shown.
                            Text(
                                text = if (isNotPrice) "暂未定价" else item.buyPrice(),
                                color = priceColor,
                                fontSize = 17.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                        // The struck-through reference price is shown only when the item's
                        // isShowHuaXianPrice flag is set; a null value shows an empty text.
                        if (item.isShowHuaXianPrice) {
                            Text(
                                text = item.huaXianPrice() ?: "",
                                color = CustomColors.fc3,
                                fontSize = 12.sp,
                                textDecoration = TextDecoration.LineThrough,
                            )
                        }
                        // The margin is hidden both when it is empty and when it is the literal
                        // "--".
                        if (!item.custGrossMargin.isNullOrEmpty() && item.custGrossMargin != "--") {
                            Text(
                                modifier = Modifier,
                                text = "毛利 ${item.custGrossMargin ?: "--"}",
                                color = CustomColors.mainColor,
                                fontSize = 11.sp
                            )
                        }
                    }
                    // The right group shows the already-added count and then either an
                    // out-of-stock pill or the cart button.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(0.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The added count is shown as-is, without number formatting.
                        if (!item.merchandiseNumber.isNullOrEmpty()) {
                            Text(text = "已加${item.merchandiseNumber}", style = XMFont.f14.main)
                        }
                        // A missing storage number counts as 0.0, so the item is treated as out of
                        // stock.
                        val number = item.storageNumber?.toDouble() ?: 0.0
                        // For a stock of 0 or less, the grey pill is drawn and the lambda returns
                        // before the account check and the cart button.
                        if (number <= 0.0) {
                            Text(
                                modifier = Modifier.background(CustomColors.fc3.copy(alpha = 0.3f),
                                    shape = CircleShape
                                ).padding(horizontal = 8.dp, vertical = 2.dp),
                                text = "无货",
                                color = CustomColors.fc3,
                                fontSize = 14.sp
                            )
                            return@Row // 库存为0 不显示加购物车
                        }
                        // The stock check runs first, so a factory account still sees the
                        // out-of-stock pill but never the cart button.
                        if (LocalUserManager.shared.userInfo?.isFactory() == true) {
                            return@Row // 如果是厂商账号 也不显示加购物车
                        }
                        // Because padding follows the click modifier, the 10dp start padding is
                        // part of the tap area.
                        Box(
                            modifier = Modifier
                                .fantasyClick {
                                    // Items with a group open the detail page instead of being
                                    // added directly; all others go to onClickAddCart.
                                    if (item.hasGroup()) {
                                        goDetail(item)
                                    } else {
                                        onClickAddCart(item)
                                    }

                                }
                                .padding(start = 10.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            Image(resId = R.drawable.add_cart)
                        }
                    }
                }
            }
        }
    }
}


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
    // animateContentSize comes first, so changes in card height, such as the gift list changing,
    // are animated; the ripple click covers the whole padded card.
    Column(
        verticalArrangement = Arrangement.spacedBy(10.dp),
        modifier = Modifier
            .animateContentSize()
            .clip(RoundedCornerShape(10.dp))
            .fantasyClick(enableRipple = true) { goDetail(item) }
            .background(Color.White)
            .padding(10.dp)
    ) {
        // The buy-give header card shows only the activity content in bold red (two lines at most)
        // and a fixed note about pricing rules.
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
        // Only non-header cards get the picture and text body below.
        if (!isGift) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // The picture box layers the image, the retail-price strip and the sold-out stamp,
                // as in the older card.
                Box(
                    modifier = Modifier
                        .size(82.dp),
                ) {
                    Box(
                        Modifier
                            .border(0.3.dp, CustomColors.bg, RectangleShape),
                    ) {
                        FantasyImage(
                            model = item.merchandisePicture?.frontPic ?: "",
                            placeholder = painterResource(R.drawable.mer_img_def),
                            modifier = Modifier.fillMaxSize()
                        )
                    }

                    // A missing retail price becomes 0.0, so missing, zero and negative prices all
                    // show "-"; for example, 8.0 is passed on as "8.0".
                    val retailPrice = (item.retailPrice?.toDouble() ?: 0.0)
                    val getPrice =
                        (if (retailPrice <= 0) "-" else MathUtils.subZeroAndDot(retailPrice.toString()))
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
                    // The sold-out stamp is drawn only when hasMs() is true and the activity stock
                    // is missing or at most zero.
                    if (item.hasMs()) {
                        val isSoldOut =
                            (item.merchandiseActivityInfo?.activityStorageNumber ?: 0.0) <= 0.0
                        if (isSoldOut) Image(
                            R.drawable.icon_sold_out,
                            modifier = Modifier
                                .align(Alignment.Center)
                                .fillMaxSize(0.9f)
                        )
                    }
                }
                // The text column holds the name, specification and manufacturer, then an optional
                // supplier, tags, and either the limit message or the price row.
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
                        // The specification is limited to one line and has no weight, so the
                        // manufacturer beside it gets only the remaining width.
                        Text(
                            item.prodSpecification ?: "",
                            color = CustomColors.fc1,
                            fontSize = 13.sp,
                            maxLines = 1,
                        )
                        Text(
                            item.manufacturer ?: "",
                            overflow = TextOverflow.Ellipsis,
                            modifier = Modifier.weight(1f),
                            color = CustomColors.fc3,
                            fontSize = 13.sp,
                            maxLines = 1,
                        )
                    }
                    // Unlike the older card, the supplier is a line inside the text column and is
                    // skipped entirely when empty.
                    if (!item.supplierName.isNullOrEmpty()) {
                        Text(
                            item.supplierName ?: "",
                            overflow = TextOverflow.Ellipsis,
                            style = XMFont.f12.f3c,
                            maxLines = 1,
                        )
                    }
                    // The tag view is drawn only when the item's showTagView() returns true.
                    if (item.showTagView()) {
                        MerchandiseTagsView(item)
                    }
                    // A non-empty limit message replaces the whole price row through this if/else,
                    // so the price and the cart button are hidden for such items.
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

                            // Only a limitSale value of 4 adds the grey bracketed note after the
                            // message.
                            if (item.limitSale == 4) Text(
                                "（采购未设置价格）",
                                color = CustomColors.fc3,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium,
                            )
                        }
                    } else {
                        // The price row splits into a weighted left group for prices and a right
                        // group for the added count and cart action.
                        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(2.dp),
                                verticalAlignment = Alignment.CenterVertically,
                                modifier = Modifier.weight(1f),
                            ) {
                                // A missing or zero member price means the item has no price yet
                                val isUnknownPrice = (item.memberPrice?.toDouble() ?: 0.0) == 0.0
                                // Bottom alignment lines up the 13sp yuan sign with the 17sp
                                // price, and the sign is raised by 1dp.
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

                                    // buyPrice() is only evaluated when a non-zero member price
                                    // exists.
                                    Text(
                                        if (isUnknownPrice) {
                                            "暂未定价"
                                        } else {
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

                                // The struck-through price appears only when isShowHuaXianPrice()
                                // is true; a null value shows an empty text.
                                if (item.isShowHuaXianPrice()) {
                                    Text(
                                        item.huaXianPrice() ?: "",
                                        color = CustomColors.fc3,
                                        fontSize = 12.sp,
                                        textDecoration = TextDecoration.LineThrough,
                                    )
                                }
                                // The gross margin is hidden when it is empty or the literal "--".
                                if (!item.custGrossMargin.isNullOrEmpty() && item.custGrossMargin != "--") {
                                    Text(
                                        "毛利 " + (item.custGrossMargin ?: "--"),
                                        color = CustomColors.mainColor,
                                        fontSize = 11.sp,
                                    )
                                }
                            }
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(2.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // The added quantity is shown whenever merchandiseNumber is
                                // non-empty, including items that are out of stock.
                                if (!item.merchandiseNumber.isNullOrEmpty()) Text(
                                    "已加" + item.merchandiseNumber, style = XMFont.f14.main
                                )
                                // A missing stock counts as 0.0; only a strictly positive stock
                                // counts as in stock.
                                val storageNumber = (item.storageNumber?.toDouble() ?: 0.0)
                                val isHasNums = storageNumber > 0
                                // With no stock, the grey pill is the only thing after the added
                                // count, so no cart button appears.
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
                                    // The user info is read from the shared manager on each
                                    // composition.
                                    val userInfo = LocalUserManager.shared.userInfo
                                    // A null user info is treated as not a factory account, so the
                                    // cart button is still shown when no user is loaded.
                                    val isNotFac: Boolean = if (userInfo != null) {
                                        (!userInfo.isFactory())
                                    } else {
                                        true
                                    }
                                    // Factory accounts never get the cart button; for everyone
                                    // else it needs stock above zero.
                                    if (isNotFac) Box(
                                        modifier = Modifier
                                            .fantasyClick(enableRipple = false) {
                                                // Grouped items open the detail page instead of
                                                // being added straight to the cart.
                                                if (item.hasGroup()) goDetail(item) else onClickAddCart(
                                                    item
                                                )
                                            }
                                            .padding(start = 10.dp)
                                    ) {
                                        Image(R.drawable.add_cart)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // The validity and saleable-stock strip is skipped for the buy-give header card and
        // whenever isShowXQ is false.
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

                // The stock text has no weight, so it keeps its full width and the validity text
                // on its left is ellipsised first.
                Text(
                    "可售 " + MathUtils.subZeroAndDot(item.storageNumber) + (item.packageUnit ?: "") + " " + (item.wareHouseName
                        ?: ""),
                    style = XMFont.f12.f3c,
                )
            }
        }

        // 选仓
        if (!item.hasStorageWareHouseCountText.isNullOrEmpty() && !item.hasStorageWareHouseInfoText.isNullOrEmpty()) {
            // The warehouse row needs both the count text and the info text to be non-empty.
            Row(
                modifier = Modifier
                    .padding(start = 2.dp)
                    .fillMaxWidth()
                    .fantasyClick(enableRipple = false) {
                        // Taps do nothing when the count text is exactly "0仓有货" or when warehouse
                        // selection is turned off.
                        if (item.hasStorageWareHouseCountText != "0仓有货" && isShowWarehouseSelect) {
                            onSelectedWarehouse(item)
                        }
                    },
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The enclosing condition has already ruled out a null count text before the
                // non-null assertion in this text.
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

                // Weight 1 on the info text keeps room for the optional arrow at the end of the
                // row.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        modifier = Modifier.weight(1f),
                        text = item.hasStorageWareHouseInfoText ?: "",
                        color = Color.Black,
                        fontSize = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )

                    // The arrow uses the same condition as the click handler, so it appears only
                    // when a tap would open warehouse selection.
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

        // The title, subtitle and remaining gift list all come from buyGiveActivityInfo, so a
        // missing activity info hides this whole section.
        val activityTitle = item.buyGiveActivityInfo?.activityTitle
        val activitySubTitle = item.buyGiveActivityInfo?.activitySubTitle
        val hasActivityTexts =
            !activityTitle.isNullOrEmpty() || !activitySubTitle.isNullOrEmpty()
        val remainMerchandiseList = item.buyGiveActivityInfo?.remainMerchandiseList
        val hasRemainList = !remainMerchandiseList.isNullOrEmpty()
        // The section is drawn if either the activity texts or the remaining list has content, and
        // each part is checked on its own below.
        if (hasActivityTexts || hasRemainList) {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // The title and subtitle share one white panel; each one is skipped when empty and
                // is cut to one line.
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
                        // The title is drawn in bold orange-red at 14sp.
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
                        // The subtitle is drawn in lighter orange at 13sp.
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
                // Each callback is bound to this card's item, so onClickAddZP receives the chosen
                // gift first and the parent merchandise second.
                if (hasRemainList) {
                    // The fallback to an empty list only serves the type; hasRemainList has
                    // already ensured the list is non-empty.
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


/**
 * 赠品
 */
@Composable
private fun MerchandiseZengPing(
    items: List<MerchandiseModel>,
    inHuanGouDetail: Boolean = false,
    onClickAddZP: ((MerchandiseModel) -> Unit) = {},
    onClickMoreZP: (() -> Unit) = {},
) {
    // The gift panel has a rounded bg2 background, with gift entries spaced 10dp apart and an
    // optional "view all" footer.
    Column(
        modifier = Modifier
            .background(CustomColors.bg2, RoundedCornerShape(10.dp))
            .padding(10.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // On the swap-purchase detail page every gift is listed; elsewhere only the first two are
        // listed.
        val list1 = if (inHuanGouDetail) items else items.take(2)
        // For example, 5 gifts outside the detail page show 2 entries and a footer; exactly 2
        // gifts show both entries and no footer.
        val hasMore = items.size > 2 && !inHuanGouDetail
        // Each shown gift gets a block with a name row, a price-and-quantity row, a policy row and
        // an optional divider.
        list1.forEach { zengPin ->
            Column(
                verticalArrangement = Arrangement.spacedBy(6.dp),
                modifier = Modifier
                    .fantasyClick {
                        //没有item点击动作
                    }
                    .fillMaxWidth(),
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The name and specification are joined directly with no separator, and a
                        // missing part adds nothing.
                        Text(
                            text = (zengPin.prodName ?: "") + (zengPin.prodSpecification ?: ""),
                            modifier = Modifier.weight(1f),
                            style = XMFont.f14
                        )
                        // A checked gift gets a fixed 46x17dp tinted badge with the already-added
                        // text beside its name.
                        if (zengPin.checked) {
                            Box(
                                modifier = Modifier
                                    .width(46.dp)
                                    .height(17.dp)
                                    .background(
                                        color = Color(0x45FF3635),
                                        shape = RoundedCornerShape(2.dp)
                                    )
                                    .align(Alignment.CenterVertically)
                                    .padding(0.dp),
                            ) {
                                Text(
                                    text = "已加购",
                                    modifier = Modifier.align(Alignment.Center),
                                    color = Color(0xFFFF3635),
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.W400,
                                    fontFamily = XMFont.f12.f3c.fontFamily,
                                    maxLines = 1      // 限制最大行数
                                )
                            }
                            Spacer(modifier = Modifier.width(0.dp))
                        }
                    }
                    // The left side shows the activity price; the right side shows a 70-wide
                    // quantity control.
                    Row(
                        verticalAlignment = Alignment.Top,
                    ) {
                        Row(
                            modifier = Modifier.weight(1f),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text("活动价: ", style = XMFont.f14)
                            // The price is inserted as editPrice, with no number formatting.
                            Text("¥${zengPin.editPrice}", style = XMFont.f16.main.boldMedium)
                        }

                        // A missing merchandiseNumber shows as "0" in the quantity control.
                        val count = MathUtils.subZeroAndDot(
                            zengPin.merchandiseNumber ?: "0"
                        )
                        // Any tap on the quantity control checks for a current customer before
                        // adding the gift.
                        CartSubPlusButton(
                            text = count,
                            width = 70,
                        ) {
                            // The customer is read from the repository at tap time, not at
                            // composition time.
                            val currentCustomer = CustomerRepository.getInstance().currentCustomer
                            // Outside the swap-purchase detail page, a missing customer sends the
                            // user to customer search instead of adding the gift.
                            if (currentCustomer == null && !inHuanGouDetail) {
                                routeToPage("/activity/searchCustomerNew") {}
                            } else {
                                onClickAddZP(zengPin)
                            }
                        }
                    }
                }
                // The policy text takes the remaining width; the purchasable quantity sits on the
                // right.
                Row(
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        zengPin.policy ?: "",
                        Modifier.weight(1f),
                        style = XMFont.f14.main
                    )
                    // The balance note appears only for a non-empty remainQuantity other than "0";
                    // for example, tradeQuantity "10" and remainQuantity "3" give "可购10(含结余3)".
                    val surplusStr = if (zengPin.remainQuantity?.isNotEmpty() == true && zengPin.remainQuantity != "0") {
                        "(含结余${zengPin.remainQuantity})"
                    } else ""
                    Text(
                        "可购" + (zengPin.tradeQuantity ?: "") + surplusStr,
                        style = XMFont.f14.f3c
                    )
                }
                //分割线
                if (zengPin != list1.last() || hasMore) {
                    // A divider follows every shown gift except the last one; when the footer
                    // follows, the last gift gets a divider as well.
                    NDLine()
                }
            }
        }
        // The footer exists only when more than two gifts exist outside the detail page.
        if (hasMore) {
            Row(
                modifier = Modifier.fantasyClick {
                    // Without a current customer, the footer also routes to customer search
                    // instead of calling onClickMoreZP.
                    if (CustomerRepository.getInstance().currentCustomer == null) {
                        routeToPage("/activity/searchCustomerNew") {}
                    } else {
                        onClickMoreZP()
                    }
                },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The footer count is the total number of gifts, including the two already shown.
                Text("查看${items.size}个活动商品", Modifier.weight(1f), style = XMFont.f14.f3c)
                Image(R.drawable.arrow_gray_right)
            }
        }
    }
}

/**
 * The preview renders an empty PreviewScreen and draws none of the cards above.
 */
@Preview
@Composable
private fun priview() {
    PreviewScreen {

    }
}
