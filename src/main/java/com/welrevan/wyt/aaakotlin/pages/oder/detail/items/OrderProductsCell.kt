/*
 * Draws the product and price card of the order detail page, reading the order from
 * OrderDetailViewModel.model. OrderProductsCell lists the normal products, then any cancelled
 * products in a shaded block, drawing each one through OrderProductItemView. Below them it adds a
 * summary of the product total, postage, optional fees, discount and order amount.
 * OrderProductItemView renders one merchandise line with picture, name, specification, prices,
 * subtotal and status, and it becomes a selectable row when canEdit is set. OrderItemStatusTag
 * draws the outlined pill used for the postage status; the product status line repeats the same
 * styling inline.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.detail.items

import androidx.compose.runtime.Composable
import com.welrevan.wyt.cgi.data.MerchandiseModel
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrelin.components.extension.main
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.Image
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.theme.XMFont
import com.zalrelin.components.widget.FantasyImage
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.pages.components.ndCard
import com.welrevan.wyt.aaakotlin.pages.oder.detail.OrderDetailViewModel
import com.welrevan.wyt.utils.NumberShowUtils
import java.math.BigDecimal

@Composable internal fun OrderProductItemView(model: MerchandiseModel, onClick: (MerchandiseModel) -> Unit = {}) {


}


/**
 * The default viewModel() call resolves OrderDetailViewModel from the nearest ViewModelStoreOwner,
 * so this card shares that instance with other composables under the same owner unless a vm is
 * passed in.
 */
@Composable
fun OrderProductsCell(vm: OrderDetailViewModel = viewModel()){
    // The model may be null. In that case both product lists are skipped, the optional fee rows
    // stay hidden, and the total, postage and order-amount lines show their labels with just "¥".
    val orderModel = vm.model
    Column(
        modifier = Modifier
            .ndCard()
            .background(Color.White, RoundedCornerShape(10.dp))
            .padding(10.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Normal products use the default canEdit = false, so these rows show no selection icon
        // and ignore clicks.
        orderModel?.normalProducts?.forEach {
            OrderProductItemView(product = it)
        }

        val cancelProducts = orderModel?.cancelProducts
        // Comparing with true treats a null list and an empty list alike, so the shaded block is
        // added only when at least one cancelled product exists.
        if(cancelProducts?.isNotEmpty() == true){
            Column(
                modifier = Modifier
                    .background(Color(0xFFEEF1F2))
                    .padding(vertical = 10.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalAlignment = Alignment.Start
            ) {
                cancelProducts.forEach {
                    OrderProductItemView(product = it)
                }
            }
        }

        // Summary lines are stacked 10.dp apart. Each row puts its label at the start and gives
        // the amount weight(1f) with end alignment, so all amounts line up at the right edge.
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start,
        ){
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = "商品总额",
                    color = CustomColors.fc1,
                    fontSize = 14.sp,
                )
                // A null total still renders the row, showing "¥" with no figure, rather than
                // hiding it.
                Text(
                    text = "¥${orderModel?.orderTotalPrice ?: ""}",
                    modifier = Modifier.weight(1f),
                    color = CustomColors.fc1,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.End,
                )
            }

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = "运费",
                    color = CustomColors.fc1,
                    fontSize = 14.sp,
                )
                // This inner Row takes the remaining width and packs its children to the end,
                // keeping tag, surcharge note and postage together on the right. The 5.dp spacer
                // is added even when there is no tag.
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    val postageStatusText = orderModel?.postageStatusText
                    if (!postageStatusText.isNullOrEmpty()) {
                        OrderItemStatusTag(postageStatusText)
                    }
                    Spacer(Modifier.width(5.dp))
                    val postageAmount = orderModel?.postageAmount
                    if (!postageAmount.isNullOrEmpty()) {
                        // The surcharge note appears only when postageAmount parses as a number
                        // above zero. For example, "3.5" adds "（含增收¥3.5）" before the postage,
                        // while "0", "-1" or "abc" add nothing.
                        if (postageAmount.toDoubleOrNull() != null) {
                            if (postageAmount.toDouble() > 0) {
                                Text(
                                    text = "（含增收¥${postageAmount}）",
                                    color = CustomColors.fc2,
                                    fontSize = 14.sp,
                                )
                            }
                        }
                    }
                    Text(
                        text = "¥${orderModel?.postage ?: ""}",
                        color = CustomColors.fc1,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.End,
                    )
                }
            }

            // Because of the ?: "" fallback, the emptiness check only rejects "". The
            // packaging-fee row then needs a number above zero: "2" shows ¥2, while "0.00" hides
            // the row.
            val packageAmount = orderModel?.packageAmount?: ""
            if (!packageAmount.isNullOrEmpty()) {
                if (packageAmount.toDoubleOrNull() != null && packageAmount.toDouble() > 0) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = "包装费",
                            color = CustomColors.fc1,
                            fontSize = 14.sp,
                        )
                        Text(
                            text = "¥${orderModel?.packageAmount ?: ""}",
                            modifier = Modifier.weight(1f),
                            color = CustomColors.fc1,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold,
                            textAlign = TextAlign.End,
                        )
                    }
                }
            }

            // The paper-qualification fee follows the same rule as the packaging fee: it is shown
            // only for a numeric value above zero.
            val qualificationAmount = orderModel?.qualificationAmount ?: ""
            if (!qualificationAmount.isNullOrEmpty()) {
                if (qualificationAmount.toDoubleOrNull() != null && qualificationAmount.toDouble() > 0) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = "纸质资质",
                            color = CustomColors.fc1,
                            fontSize = 14.sp,
                        )
                        Text(
                            text = "¥${orderModel?.qualificationAmount ?: ""}",
                            modifier = Modifier.weight(1f),
                            color = CustomColors.fc1,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold,
                            textAlign = TextAlign.End,
                        )
                    }
                }
            }

            // Transport insurance has no numeric check, unlike the two fees above. Any non-empty
            // string, including "0", produces a row that shows the value as-is.
            val deliveryInsuranceAmount = orderModel?.deliveryInsuranceAmount ?: ""
            if (!deliveryInsuranceAmount.isNullOrEmpty()) {
                //运输保险
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = "运输保险",
                        color = CustomColors.fc1,
                        fontSize = 14.sp,
                    )
                    Text(
                        text = "¥${orderModel?.deliveryInsuranceAmount ?: ""}",
                        modifier = Modifier.weight(1f),
                        color = CustomColors.fc1,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.End,
                    )
                }
            }

            // The discount row likewise appears for any non-empty couponPrice and prints the value
            // right after "¥", with no sign or formatting added.
            val couponPrice = orderModel?.couponPrice  ?: ""
            if (!couponPrice.isNullOrEmpty()) {
                //已优惠
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = "已优惠",
                        color = CustomColors.fc1,
                        fontSize = 14.sp,
                    )
                    Text(
                        text = "¥${orderModel?.couponPrice ?: ""}",
                        modifier = Modifier.weight(1f),
                        color = CustomColors.fc1,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.End,
                    )
                }
            }


            //订单金额
            Row(
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "订单金额",
                    color = CustomColors.fc1,
                    fontSize = 14.sp,
                )
                // The weighted spacer pushes the optional prepayment note and the total to the
                // right end.
                Spacer(Modifier.weight(1f))

                val prePaymentPrice = orderModel?.prePaymentPrice ?: ""
                // The prepayment note appears for any non-empty prePaymentPrice. For example, "50"
                // gives "(预付¥50)" just left of the total.
                if(prePaymentPrice.isNotEmpty()) {
                    Text(
                        text = "(预付¥${prePaymentPrice})",
                        style = XMFont.f14,
                    )
                }
                // totalPrice is read directly from the model, not summed from the lines above, and
                // it is drawn larger and in the danger colour.
                Text(
                    text = "¥${orderModel?.totalPrice ?: ""}",
                    color = CustomColors.danger,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.End,
                )
            }
        }
    }
}


/**
 * canEdit switches the row between plain display and a selectable row. onChoose is called only
 * when canEdit is true, and it receives the product that was rendered.
 */
@Composable
fun OrderProductItemView(product: MerchandiseModel, canEdit : Boolean = false, onChoose : ((MerchandiseModel) -> Unit) = {}){
    Row(
        modifier = Modifier.fantasyClick {
            // The early return leaves the click modifier attached but makes it do nothing for
            // read-only rows, such as the ones OrderProductsCell draws.
            if (!canEdit) return@fantasyClick
            onChoose(product)
        },
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ){
        if (canEdit) {
            // The icon reflects isUserSelected(), and canCheck is applied directly as its alpha.
            // This only dims the icon; clicks still reach onChoose.
            Icon(
                id = if(product.isUserSelected()) R.drawable.cart_chosen else R.drawable.cart_un_chosen,
                modifier = Modifier.alpha(product.canCheck)
            )
        }
        // The 94.dp minimum height matches the picture size, so the row is never shorter than the
        // picture even when the text column is short.
        Row(
            modifier = Modifier
                .heightIn(min = 94.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top,
        ) {
            //商品图像
            Box(
                contentAlignment = Alignment.TopEnd
            ) {
                // The image is clipped to rounded corners before it is sized, and mer_img_def is
                // passed as its placeholder painter.
                FantasyImage(
                    model = product.picUrl,
                    modifier = Modifier
                        .clip(RoundedCornerShape(10.dp))
                        .size(94.dp),
                    placeholder = painterResource(R.drawable.mer_img_def)
                )

                // The overlay sits at the picture's top-end corner. It appears only when
                // activityMerchandiseType equals the string "2"; any other value, including null,
                // leaves the picture bare.
                if(product.activityMerchandiseType == "2"){
                    Image(
                        R.drawable.cart_huangou_tag,
                    )
                }
            }

            //商品描述
            Column(
                verticalArrangement = Arrangement.spacedBy(5.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                //商品名称
                Text(
                    product.prodName ?: "",
                    color = CustomColors.fc1,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )

                //商品规格 商品厂商
                Row(
                    horizontalArrangement = Arrangement.spacedBy(5.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    //商品规格
                    Text(
                        text = product.prodSpecification ?: "",
                        color = CustomColors.fc1,
                        fontSize = 14.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    // In a Row, the unweighted specification text is measured first and the
                    // weighted manufacturer gets the leftover width. A long specification can
                    // therefore squeeze the manufacturer down to an ellipsis.
                    Text(
                        text = product.manufacturer ?: "",
                        modifier = Modifier.weight(1f),
                        color = CustomColors.fc3,
                        fontSize = 14.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }

                //价格
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Bottom
                ) {
                    // Because the parent Row aligns to the bottom, the subtotal column lines up
                    // with the quantity line even when the struck-through price adds height. The
                    // quantity line joins memberPrice and purchaseNum: 12.5 and 3 give "￥12.5x3".
                    Column(
                        verticalArrangement = Arrangement.spacedBy(5.dp),
                        horizontalAlignment = Alignment.Start
                    ) {

                        // A null originPrice falls back to BigDecimal.ZERO before
                        // NumberShowUtils.getShowPrice formats it. The same fallback is used in
                        // the 原单价 label further down.
                        if(product.isShowOriginPrice()) {
                            //原单价
                            Text(
                                text = NumberShowUtils.getShowPrice(product.originPrice ?: BigDecimal.ZERO),
                                color = CustomColors.fc3,
                                fontSize = 13.sp,
                                textDecoration = TextDecoration.LineThrough,
                            )
                        }

                        //单价数量
                        Text(
                            text = "￥${product.memberPrice ?: ""}x${product.purchaseNum ?: ""}",
                            color = CustomColors.fc3,
                            fontSize = 14.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }

                    //小计
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.End
                    ){
                        // The changed-price pair appears only when editPriceLimit equals 1, placed
                        // above the subtotal. The subtotal itself is rowPrice printed as given,
                        // not computed from price times quantity.
                        if(product.editPriceLimit == 1){
                            //改价单价
                            Text(
                                text = "改价单价：￥${product.memberPrice}",
                                color = CustomColors.fc3,
                                fontSize = 10.sp,
                            )

                            //原单价
                            Text(
                                text = "原单价：￥${NumberShowUtils.getShowPrice(product.originPrice ?: BigDecimal.ZERO)}",
                                color = CustomColors.fc3,
                                fontSize = 10.sp,
                            )
                        }

                        //小计
                        Text(
                            text = "￥${product.rowPrice ?: ""}",
                            color = CustomColors.fc1,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold,
                        )
                    }
                }

                // prodStatusText only decides whether this status line exists; its own text is
                // never drawn. The pill shows refundStatusText and orderStatusText instead.
                val prodStatusText = product.prodStatusText
                if(!prodStatusText.isNullOrEmpty()){
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        // The cancelling person's label sits at the start, and the weighted spacer
                        // after it keeps the pill at the right edge whether or not the label is
                        // shown.
                        if(!product.cancelBy.isNullOrEmpty()) {
                            Text(
                                text = "取消人：${product.cancelBy}",
                                color = CustomColors.fc3,
                                fontSize = 12.sp,
                            )
                        }

                        Spacer(Modifier.weight(1f))
                        // The border comes before the padding in the modifier chain, so the
                        // outline surrounds the padding and forms a pill around the text.
                        Text(
                            text = buildAnnotatedString {
                                // When a refund status exists, it is drawn in bold, followed by a
                                // slash and the order status: refund "A" and order "B" give "A/B".
                                // Without a refund status, only the order status appears.
                                if(!product.refundStatusText.isNullOrEmpty()){
                                    withStyle(style = SpanStyle(
                                        color = CustomColors.fc1,
                                        fontWeight = FontWeight.SemiBold
                                    )){
                                        append(product.refundStatusText)
                                    }
                                    append("/")
                                }
                                append(product.orderStatusText)
                            },
                            modifier = Modifier
                                .border(1.dp, CustomColors.fc3, CircleShape)
                                .padding(
                                    horizontal = 10.dp,
                                    vertical = 1.dp
                                ),
                            color = CustomColors.fc3,
                            fontSize = 12.sp,
                        )
                    }
                }

                // The message is shown only for a non-empty rushRedMsg and is styled with
                // XMFont.f12.main.
                if(!product.rushRedMsg.isNullOrEmpty()){
                    Text(
                        text = product.rushRedMsg ?: "",
                        style = XMFont.f12.main,
                    )
                }
            }
        }
    }
}

/**
 * Draws text inside an outlined pill with 10.dp horizontal and 1.dp vertical padding.
 * OrderProductsCell uses it for the postage status and passes only non-empty text.
 */
@Composable
fun OrderItemStatusTag(text : String){
    Text(
        text = text,
        modifier = Modifier
            .border(1.dp, CustomColors.fc3, CircleShape)
            .padding(
                horizontal = 10.dp,
                vertical = 1.dp
            ),
        color = CustomColors.fc3,
        fontSize = 12.sp,
    )
}
