/*
 * Compose cells for a cart detail list: a supplier header with optional warehouse and shipping-fee
 * rows, an activity header, a single product row, a bundle row and a horizontal strip of 换购 items.
 * Each cell draws from the model it is given and reports taps through callbacks, except the team
 * header, which calls continueToPay on a CartDetailViewModel itself. Nullable text fields fall
 * back to "" or "0" so missing data renders as blank or zero text. Price strings pass through
 * MathUtils.subZeroAndDot and BigDecimal amounts through NumberShowUtils.getShowPrice before
 * display. None of the cells holds state; quantity changes go to CartSubPlusButton and the
 * caller's callbacks.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.detail.items

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.Image
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyImage
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.data.CartDetailItemModel
import com.welrevan.wyt.aaakotlin.data.CartDetailTeamModel
import com.welrevan.wyt.aaakotlin.pages.cart.detail.CartDetailViewModel
import com.welrevan.wyt.aaakotlin.pages.groupmeradd.GroupProductsView
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity
import com.welrevan.wyt.aaakotlin.tools.screenWith
import com.welrevan.wyt.cgi.data.MerchandiseModel
import com.welrevan.wyt.cgi.data.isNullOrZero
import com.welrevan.wyt.utils.MathUtils
import com.welrevan.wyt.utils.NumberShowUtils

/**
 * Header for one supplier group. The default viewModel() resolves the view model from the nearest
 * ViewModelStoreOwner, so the header shares the screen's CartDetailViewModel instance unless a
 * caller passes a different one.
 */
@Composable
fun CartDetailTeamHeaderView(
    team: CartDetailTeamModel,
    viewModel: CartDetailViewModel = viewModel()
) {
    val ctx = getCurrentActivity()

    Column(
        modifier = Modifier.padding(horizontal = 10.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) with maxLines 1 and ellipsis keeps a long supplier name on a single line
            // inside the row width.
            Text(
                text = team.supplierName ?: "",
                modifier = Modifier.weight(1f),
                color = CustomColors.fc1,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        // takeIf turns an empty name into null, so the warehouse row is skipped for both null and
        // "" and otherwise shows the name followed by 发货.
        team.wareHouseName?.takeIf { it.isNotEmpty() }?.let {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = "${it}发货",
                    modifier = Modifier.weight(1f),
                    color = Color(0xffff3635),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
        // The shipping-fee row depends only on sendAmountInfo being non-empty; supplierPolicy is
        // just a prefix, so a policy with no amount info shows nothing.
        team.sendAmountInfo?.takeIf { it.isNotEmpty() }?.let {
            Spacer(modifier = Modifier.height(10.dp))
            // clip comes before fantasyClick in the chain, so anything fantasyClick draws is
            // clipped to the 4dp rounded corners of the row.
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(4.dp))
                    .fantasyClick {
                        // A tap anywhere on the row, including the badge and the 去凑单 link, calls
                        // continueToPay with this group's supplierId and ownerId.
                        viewModel.continueToPay(
                            team.supplierId,
                            ownerId = team.ownerId)
                    }
                    .padding(0.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The badge has a fixed 55dp width, the same as the activity header badge, so the
                // two kinds of header keep their badges the same width.
                Text(
                    text = "运费",
                    modifier = Modifier
                        .width(55.dp)
                        .background(Color(0xff00a8fa), RoundedCornerShape(2.dp))
                        .padding(horizontal = 1.dp, vertical = 2.dp),
                    color = Color.White,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.width(20.dp))
                // Each part falls back to "" before concatenation, e.g. policy "A" with amount
                // info "B" shows "AB", and a null policy shows just "B".
                Text(
                    text = (team.supplierPolicy ?: "") + (team.sendAmountInfo ?: ""),
                    modifier = Modifier.weight(1f),
                    color = CustomColors.fc1,
                    fontSize = 14.sp
                )
                Spacer(modifier = Modifier.width(20.dp))
                Text(
                    text = "去凑单",
                    color = Color(0xff00a8fa),
                    fontSize = 14.sp,
                )
                Icon(
                    R.drawable.sv_arrow_right,
                    modifier = Modifier.size(20.dp),
                    tint = Color(0xff00a8fa)
                )
            }
        }
    }
}

/**
 * Activity line for a group. The row always accepts taps, but onClick runs only when
 * canJoinActivity is non-empty and activityRule is 1 or 3, the same test that decides whether the
 * link is drawn, so both checks must be changed together.
 */
@Composable
fun CartDetailTeamActivityHeader(bean: CartDetailItemModel, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .padding(horizontal = 10.dp)
            .fantasyClick {
                // Without this guard, tapping a header that shows no link would still trigger
                // onClick.
                if (
                    !bean.canJoinActivity.isNullOrEmpty() &&
                    (bean.activityRule == 1 || bean.activityRule == 3)
                ) {
                    onClick()
                }
            },
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // mainProdNo "0" selects the red badge, the 全场活动 label and a red link; any other value,
        // including null, uses CustomColors.mainColor and the 换购 label.
        val isAll = bean.mainProdNo == "0"
        val mainColor = if (isAll) Color(0xffff3635) else CustomColors.mainColor
        Text(
            text = if (isAll) "全场活动" else "换购",
            modifier = Modifier
                .width(55.dp)
                .background(mainColor, RoundedCornerShape(2.dp))
                .padding(horizontal = 1.dp, vertical = 2.dp),
            color = Color.White,
            fontSize = 12.sp,
            textAlign = TextAlign.Center
        )
        // This spacer adds to the row's 6dp spacedBy, so the gap between badge and content is
        // 12dp, while other gaps stay 6dp.
        Spacer(modifier = Modifier.width(6.dp))
        Text(
            text = bean.activityContent ?: "",
            modifier = Modifier.weight(1f),
            color = CustomColors.fc1,
            fontSize = 14.sp
        )

        // 仅活动规则 1、3 显示 去换购/去加购 入口
        if (!bean.canJoinActivity.isNullOrEmpty() && (bean.activityRule == 1 || bean.activityRule == 3)) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // canJoinActivity "1" shows 去换购; any other non-empty value, such as "2", shows
                // 去加购.
                Text(
                    text = if (bean.canJoinActivity == "1") "去换购" else "去加购",
                    color = mainColor,
                    fontSize = 14.sp,
                )
                Icon(
                    R.drawable.sv_arrow_right,
                    modifier = Modifier.size(20.dp),
                    tint = mainColor
                )
            }
        }
    }
}

/**
 * One cart product. A tap on the row goes to onClickItem; the quantity stepper and, when
 * editPriceLimit is 1, the edited-price pill both go to onClickSubPlus with the same product.
 */
@Composable
fun CartDetailProductView(
    product: MerchandiseModel,
    onClickSubPlus: (product: MerchandiseModel) -> Unit,
    onClickItem: (product: MerchandiseModel) -> Unit
) {
    Row(
        modifier = Modifier
            .fantasyClick { onClickItem(product) }
            .padding(vertical = 10.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The 90dp Box stacks its children, so a status icon composed after the image is drawn on
        // top of it.
        Box(
            modifier = Modifier.size(90.dp)
        ) {
            FantasyImage(
                product.prodImage,
                modifier = Modifier
                    .clip(RoundedCornerShape(10.dp))
                    .fillMaxSize(),
                placeholder = painterResource(R.drawable.mer_img_def)
            )
            // Only failCode 1, 2 or 3 adds an overlay icon; null or any other value leaves the
            // image uncovered.
            when (product.failCode) {
                1 -> Image(R.drawable.icon_out_of_store)
                2 -> Image(R.drawable.icon_product_unavailable)
                3 -> Image(R.drawable.icon_out_of_range)
            }
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(5.dp)
        ) {
            Text(
                text = product.prodName ?: "",
                color = CustomColors.fc1,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The specification has no weight, so it is measured first; the weighted
                // manufacturer text takes the remaining width and is the one that ellipsizes when
                // space runs out.
                Text(
                    modifier = Modifier,
                    text = product.prodSpecification ?: "",
                    color = CustomColors.fc1,
                    fontSize = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Text(
                    modifier = Modifier.weight(1f),
                    text = product.manufacturer ?: "",
                    color = CustomColors.fc3,
                    fontSize = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            // The weighted spacer absorbs leftover vertical space in the column, pushing the price
            // row below it downward.
            Spacer(modifier = Modifier.weight(1f))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // showTagPrice chooses between up to two tagged lines (秒杀价 and 销售价) and the
                // edited-price display; the two branches never appear together.
                if (product.showTagPrice()) {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                    ) {
                        // The flash-sale line needs both killPrice and seckillCount to pass
                        // isNullOrZero; the count is formatted with the price formatter and
                        // prefixed by "x".
                        if (!product.killPrice.isNullOrZero() && !product.seckillCount.isNullOrZero()) {
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(1.dp),
                                verticalAlignment = Alignment.CenterVertically) {
                                Text(
                                    "秒杀价",
                                    modifier = Modifier
                                        .border(
                                            1.dp,
                                            CustomColors.main,
                                            CircleShape
                                        )
                                        .padding(horizontal = 4.dp, vertical = 2.dp),
                                    color = CustomColors.main,
                                    fontSize = 10.sp
                                )
                                Text(
                                    "￥" + NumberShowUtils.getShowPrice(product.killPrice ?: 0.toBigDecimal()),
                                    color = CustomColors.main,
                                    fontSize = 12.sp
                                )
                                Text(
                                    "x" + NumberShowUtils.getShowPrice(product.seckillCount ?: 0.toBigDecimal()),
                                    color = CustomColors.fc1,
                                    fontSize = 12.sp
                                )
                            }
                        }
                        // The sale-price line tests memberPrice as a string and origCount with
                        // isNullOrZero; when both tag lines qualify they stack 4dp apart, and when
                        // neither does the column is empty.
                        if (!product.memberPrice.isNullOrEmpty() && !product.origCount.isNullOrZero()) {
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(1.dp),
                                verticalAlignment = Alignment.CenterVertically) {
                                Text(
                                    "销售价",
                                    modifier = Modifier
                                        .border(
                                            1.dp,
                                            CustomColors.main,
                                            CircleShape
                                        )
                                        .padding(horizontal = 4.dp, vertical = 2.dp),
                                    color = CustomColors.main,
                                    fontSize = 10.sp
                                )
                                Text(
                                    "￥" + MathUtils.subZeroAndDot(product.memberPrice ?: ""),
                                    color = CustomColors.main,
                                    fontSize = 12.sp
                                )
                                Text(
                                    "x" + NumberShowUtils.getShowPrice(product.origCount ?: 0.toBigDecimal()),
                                    color = CustomColors.fc1,
                                    fontSize = 12.sp
                                )
                            }
                        }
                    }
                } else {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(2.dp),
                    ) {
                        // When isEditPrice is true, memberPrice is shown struck through above the
                        // edited price and the edited price switches to CustomColors.main.
                        if (product.isEditPrice()) {
                            Text(
                                text = "原价 " + product.memberPrice,
                                color = CustomColors.fc3,
                                fontSize = 11.sp,
                                textDecoration = TextDecoration.LineThrough
                            )
                        }
                        // The edited price appears only when editPrice is non-null; editPriceLimit
                        // 1 turns it into a tappable pill with a background, any other value
                        // leaves it as plain text.
                        product.editPrice?.let {
                            Text(
                                text = "￥" + MathUtils.subZeroAndDot(product.editPrice),
                                modifier =
                                if (product.editPriceLimit == 1)
                                    Modifier
                                        .fantasyClick { onClickSubPlus(product) }
                                        .background(CustomColors.b2, CircleShape)
                                        .padding(vertical = 2.dp)
                                        .padding(start = 4.dp, end = 10.dp)
                                else Modifier,
                                color = if (product.isEditPrice()) CustomColors.main else CustomColors.fc1,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.SemiBold
                            )
                        }
                    }
                }
                // The weighted spacer pushes the stepper to the right end of the price row
                // whichever price branch was drawn.
                Spacer(modifier = Modifier.weight(1f))
                // A null purchaseNumber is shown from "0"; otherwise its toString() result is
                // passed through subZeroAndDot.
                CartSubPlusButton(
                    text = MathUtils.subZeroAndDot(product.purchaseNumber?.toString() ?: "0"),
                    onClick = { onClickSubPlus(product) }
                )
            }
        }
    }
}

/**
 * A bundle row: the group's products on the left and a gradient price column on the right.
 * IntrinsicSize.Max gives the row a definite height equal to its tallest child, which lets the
 * price column's fillMaxHeight and weighted spacer work.
 */
@Composable
fun CartDetailGroupView(bean: CartDetailItemModel, onClickSubPlus: () -> Unit, onClickItem: () -> Unit) {
    Row(
        modifier = Modifier
            .fantasyClick { onClickItem() }
            .height(IntrinsicSize.Max)
            .padding(vertical = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Below a screenWith result of 360, GroupProductsView receives 0.85 instead of 1 so
        // the group list fits beside the price column.
        val w = if (screenWith >= 360) 1f else 0.85f
        // The weight gives the product list all width not taken by the price column, and a null
        // prodList is drawn as an empty list.
        GroupProductsView(bean.prodList ?: emptyList(), Modifier.weight(1f), w)
        // background is applied before padding, so the gradient covers the 4dp and 10dp padding
        // area as well as the content.
        Column(
            modifier = Modifier
                .background(
                    Brush.linearGradient(
                        listOf(
                            Color(0xffff5717),
                            Color(0xffff5717).copy(alpha = 0.7f)
                        )
                    ),
                    RoundedCornerShape(8.dp)
                )
                .padding(horizontal = 4.dp, vertical = 10.dp)
                .fillMaxHeight(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            Text(
                modifier = Modifier,
                text = "特惠套餐",
                color = Color.White,
                fontSize = 16.sp
            )
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // groupPrice is the prominent price and groupOriginPrice is struck through below
                // it; either null is formatted from "0", so the text still starts with ￥.
                Text(
                    modifier = Modifier,
                    text = "￥" + MathUtils.subZeroAndDot(
                        bean.groupPrice ?: "0"
                    ),
                    color = Color.White,
                    fontSize = 13.sp
                )
                Text(
                    modifier = Modifier,
                    text = "￥" + MathUtils.subZeroAndDot(
                        bean.groupOriginPrice ?: "0"
                    ),
                    color = Color.White,
                    fontSize = 11.sp,
                    textDecoration = TextDecoration.LineThrough
                )
            }
            // clip before background makes the white pill circular; the pill has no click handler
            // of its own, so a tap on it reaches the row's onClickItem.
            Text(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(Color.White)
                    .padding(horizontal = 6.dp, vertical = 2.dp),
                text = "查看明细",
                color = CustomColors.main,
                fontSize = 12.sp
            )
            // Because the column fills the row's fixed intrinsic height, this spacer pushes the
            // stepper to the bottom of the gradient column.
            Spacer(modifier = Modifier.weight(1f))
            // The stepper is widened to 70 and uses white text and tint against the gradient; a
            // null groupNum shows as 1, and the trailing lambda forwards taps to onClickSubPlus.
            CartSubPlusButton(
                width = 70,
                fzColor = Color.White,
                tintColor = Color.White,
                text = (bean.groupNum ?: 1).toString()
            ) {
                onClickSubPlus()
            }
        }
    }
}

/**
 * 换购
 */
@Composable
fun CartDetailHuanGouView(list: List<MerchandiseModel>, onClick: (product: MerchandiseModel) -> Unit) {
    // LazyRow composes only the items in view; the 14dp end padding leaves space after the last
    // item, and items are 10dp apart.
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 10.dp),
        contentPadding = PaddingValues(end = 14.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // items(list.size) supplies only an index, so each cell receives the whole list, the
        // callback and its position and picks its own product.
        items(list.size) {
            CartDetailHuanGouItemContent(list, onClick, it)
        }
    }
}
