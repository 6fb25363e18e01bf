/*
 * Draws one order awaiting audit as a stateless card built only from the passed OrderModel. The
 * card has a receiver block, a shipper block, then a tinted panel holding the order fields, a
 * product table, the totals and three buttons. Nothing is remembered between recompositions, so
 * the card changes only when the caller passes a different model. The two button callbacks hand
 * that same model back, so the owner of the card decides what rejecting or approving does; both
 * default to no-ops.
 */
package com.welrevan.wyt.aaakotlin.pages.oder

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zalrelin.components.extension.alignEnd
import com.zalrelin.components.extension.boldMedium
import com.zalrelin.components.extension.danger
import com.zalrelin.components.extension.f3c
import com.zalrelin.components.extension.white
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.theme.XMFont
import com.welrevan.wyt.aaakotlin.components.NDLine
import com.welrevan.wyt.aaakotlin.components.NDTitleContentRow
import com.welrevan.wyt.aaakotlin.data.OrderModel

/**
 * 审核订单 - cell
 */
@Composable
fun SearchAuditOrderCell(
    model: OrderModel,
    onBoHui: (model: OrderModel) -> Unit = {},
    onAgree: (model: OrderModel) -> Unit = {},
) {

    // The outer column spaces every child 10dp apart, and the NDLine divider is one of those
    // children, so it gets 10dp above and below.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {

        // The label sits on the left and a weighted column takes all remaining width with its
        // lines right-aligned, so long names wrap against the right edge instead of squeezing the
        // label.
        Row {
            Text(text = "收货方:", style = XMFont.f16.f3c)
            Column(
                modifier = Modifier.weight(1F),
                verticalArrangement = Arrangement.spacedBy(5.dp),
                horizontalAlignment = Alignment.End,
            ) {
                // A null customer name renders as an empty line instead of failing.
                Text(text = model.custName ?: "", style = XMFont.f16.boldMedium)
                Row {
                    // The three trailing spaces are the only gap between the type name and the
                    // area name, since this inner Row has no spacing arrangement.
                    Text(text = model.custTypeName + "   ", style = XMFont.f14.danger)
                    Text(text = model.areaName.toString(), style = XMFont.f14.f3c)
                }
            }
        }
        NDLine()
        // Uses the same label plus weighted column layout as the receiver block, so both value
        // columns line up on the right.
        Row {
            Text(text = "发货方:", style = XMFont.f16.f3c)
            Column(
                modifier = Modifier.weight(1F),
                verticalArrangement = Arrangement.spacedBy(5.dp),
                horizontalAlignment = Alignment.End,
            ) {
                Text(text = model.branchName ?: "", style = XMFont.f14)
                // The warehouse line is left out for null or empty names, so the block stays one
                // line instead of showing a blank row with its 5dp gap.
                if (!model.wareHouseName.isNullOrEmpty())
                    Text(text = model.wareHouseName ?: "", style = XMFont.f14.f3c)
            }
        }

        // The background is applied before the padding, so the 10% main-colour tint and its
        // rounded corners cover the padded area as well.
        Column(
            modifier = Modifier
                .background(CustomColors.main.copy(alpha = 0.1F), RoundedCornerShape(10.dp))
                .padding(all = 10.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {

            // Tips come first, in red, and only when they have text; otherwise the panel starts
            // with the order number row.
            if (!model.tips.isNullOrEmpty()) Text(
                text = model.tips ?: "",
                style = XMFont.f14.danger
            )

            // These seven rows are called unconditionally, unlike the note row below, which
            // depends on the note having text.
            NDTitleContentRow(title = "订单编号", content = model.orderCodeSplit)
            NDTitleContentRow(title = "下单时间", content = model.createTimeStr)
            NDTitleContentRow(title = "下单人", content = model.orderCreateMan)
            NDTitleContentRow(title = "所属团队", content = model.fullSupplierName)
            NDTitleContentRow(title = "支付方式", content = model.payMethodName)
            NDTitleContentRow(title = "发票", content = model.invoiceTypeName)
            NDTitleContentRow(title = "发货方资质", content = model.branchQualificationTypeName)

            if (!model.orderNote.isNullOrEmpty())
                NDTitleContentRow(title = "备注", content = model.orderNote)

            // This is a bordered product table with a header row and one row per product. A null
            // product list leaves only the header.
            Column(
                modifier = Modifier
                    .border(0.5.dp, CustomColors.line, RoundedCornerShape(10.dp))
                    .padding(all = 10.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // The header columns mirror the data rows: a weighted name column, then a fixed
                // 80dp price column and a 60dp quantity column with 5dp gaps, so each heading sits
                // over its values.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(5.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = "销售商品",
                        style = XMFont.f14.f3c,
                        modifier = Modifier.weight(1F)
                    )
                    Text(text = "单价", style = XMFont.f14.f3c, modifier = Modifier.width(80.dp))
                    Text(
                        text = "数量",
                        style = XMFont.f14.f3c.alignEnd,
                        modifier = Modifier.width(60.dp)
                    )
                }

                /// 商品
                model.salesmanOrderProdVoList?.forEach { it ->
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(5.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Row(
                            modifier = Modifier.weight(1F),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The name and the optional tag are one annotated string so the tag
                            // wraps with the name. When activityMerchandiseType equals "2", the
                            // tag is appended in danger colour at f12 size, so a name "A" becomes
                            // "A  换购".
                            Text(text = buildAnnotatedString {
                                append(it.prodName ?: "")
                                // 换购
                                if (it.activityMerchandiseType == "2") {
                                    withStyle(
                                        style = SpanStyle(
                                            color = CustomColors.danger,
                                            fontSize = XMFont.f12.fontSize,
                                        )
                                    ) { append("  换购") }
                                }
                            }, style = XMFont.f14)
                        }

                        // The price and the 改价 marker share the 80dp cell. When editStatus is 1,
                        // the marker follows the price directly with no spacing, and a long price
                        // can squeeze it.
                        Row(
                            modifier = Modifier.width(80.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(text = it.memberPrice ?: "", style = XMFont.f14)
                            if (it.editStatus == 1)
                                Text(text = "改价", style = XMFont.f12.danger)
                        }

                        // The quantity is end-aligned inside its 60dp cell, matching the
                        // end-aligned 数量 heading above it.
                        Text(
                            text = it.purchaseNum ?: "",
                            modifier = Modifier.width(60.dp),
                            style = XMFont.f14.alignEnd
                        )
                    }
                }
            }



            // A null total still shows the currency sign alone, as "¥". align(End) places the
            // total at the panel's right edge.
            Text(
                text = "¥" + (model.orderTotalPrice ?: ""),
                style = XMFont.f16.danger.boldMedium,
                modifier = Modifier.align(Alignment.End)
            )
            // The prepayment line appears only when it has text; a value of "12.50", for example,
            // shows as 预付金额¥12.50.
            if (!model.prePaymentPrice.isNullOrEmpty())
                Text(
                    text = "预付金额¥" + model.prePaymentPrice,
                    style = XMFont.f14.f3c, modifier = Modifier.align(Alignment.End)
                )


            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.Top
            ) {

                // The weighted spacer takes all the free width and pushes the three buttons to the
                // right end of the row.
                Spacer(modifier = Modifier.weight(1F))

                Text(
                    text = "订单详情",
                    style = XMFont.f14.white,
                    modifier = Modifier
                        .background(CustomColors.black.copy(alpha = 0.2F), RoundedCornerShape(5.dp))
                        .padding(horizontal = 10.dp, vertical = 5.dp)
                )

                // fantasyClick comes before background and padding, so the tappable area is the
                // whole coloured, padded button and not just the text.
                Text(
                    text = "驳回",
                    style = XMFont.f14.white,
                    modifier = Modifier
                        .fantasyClick { onBoHui(model) }
                        .background(CustomColors.danger, RoundedCornerShape(5.dp))
                        .padding(horizontal = 10.dp, vertical = 5.dp)
                )

                // The approve button mirrors the reject button in size and placement, but uses the
                // success colour and passes the model to onAgree.
                Text(
                    text = "通过",
                    style = XMFont.f14.white,
                    modifier = Modifier
                        .fantasyClick { onAgree(model) }
                        .background(CustomColors.success, RoundedCornerShape(5.dp))
                        .padding(horizontal = 10.dp, vertical = 5.dp)
                )

            }
        }

    }
}


@Preview(showBackground = true)
@Composable
fun PreviewSearchAuditOrderCell() {

    // The preview renders a mock order with the default no-op callbacks, so the buttons do nothing
    // when tapped in the preview.
    val model = OrderModel.mock()

    SearchAuditOrderCell(model)

}
