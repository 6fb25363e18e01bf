/*
 * Draws one ledger account entry as a tappable row: an optional selection image in edit mode, then
 * a white card with the customer name, order fields, settlement amount and an outbound-slip badge.
 * The model's isReturnAmount flag and whether storagePics is empty together pick which fields
 * show, which badge text appears and whether a tap reaches onClick. isOutboundDetail removes the
 * outer horizontal padding and the card's rounded corners and hides the slip badge. The caller
 * owns selection state and passes it in; the cell only reports taps.
 */
package com.welrevan.wyt.aaakotlin.pages.ledger.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.extension.compose.Image
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.theme.NDColor
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.activity.flow.items.TitleContentText
import com.welrevan.wyt.aaakotlin.data.LedgerDetailModel

/**
 * isEdit and isSelected only change the leading image, and isSelected has no effect unless isEdit
 * is true.
 */
@Composable
fun LedgerOrderCell(
    isEdit: Boolean = false,
    isSelected: Boolean = false,
    isOutboundDetail: Boolean = false,
    model: LedgerDetailModel.Account,
    onClick: () -> Unit
) {
    // Padding comes before fantasyClick, so the 12dp horizontal inset is outside the clickable
    // area.
    Row(
        modifier = Modifier
            .padding(horizontal = if(isOutboundDetail) 0.dp else 12.dp, vertical = 0.dp)
            .fantasyClick {
                // Settled orders without uploaded pictures are not clickable
                if ( model.isReturnAmount && model.storagePics.isNullOrEmpty()) {

                } else {
                    // A tap is dropped only when the record is returned and has no pictures. For
                    // example, isReturnAmount=false with empty storagePics still calls onClick,
                    // which matches the upload badge shown for that case below.
                    onClick()
                }
            },
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The selection image sits beside the card, not inside it, so entering edit mode shifts
        // the card right by the image width plus the 6dp spacing.
        if (isEdit) {
            Image(
                resId = if (isSelected) R.drawable.cart_chosen else R.drawable.cart_un_chosen,
            )
        }

        // The background is applied before the padding, so the white fill covers the 12dp padded
        // area. The corner radius drops to 0dp in outbound detail.
        Column(
            modifier = Modifier
                .background(Color.White, RoundedCornerShape(if(isOutboundDetail) 0.dp else 8.dp))
                .padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The name and its 0.5dp divider are both skipped when custName is null or empty, so
            // the card then starts directly with the order fields.
            if (!model.custName.isNullOrEmpty()) {
                Text(text = model.custName!!, color = NDColor.f1, fontSize = 14.sp)
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .background(CustomColors.back3))
            }
            
            Column(verticalArrangement = Arrangement.spacedBy(4.dp), horizontalAlignment = Alignment.Start) {
                // Every label shares this 14 size and 72dp title width, so the values line up in
                // one column across rows.
                val fontSize = remember { 14 }
                val width = remember { 72.dp }
                // A null field falls back to a single space, so its row is still drawn with a
                // blank value instead of disappearing.
                TitleContentText(
                    title = "商品名称：",
                    content = model.prodName ?: " ",
                    contentAlign = TextAlign.End,
                    titleColor = CustomColors.fc3,
                    titleModifier = Modifier.width(width),
                    fontSize = fontSize
                )
                TitleContentText(
                    title = "订单编号：",
                    content = model.orderCode ?: " ",
                    contentAlign = TextAlign.End,
                    titleColor = CustomColors.fc3,
                    titleModifier = Modifier.width(width),
                    fontSize = fontSize
                )
                TitleContentText(
                    title = "订单时间：",
                    content = model.createAt ?: " ",
                    contentAlign = TextAlign.End,
                    titleColor = CustomColors.fc3,
                    titleModifier = Modifier.width(width),
                    fontSize = fontSize
                )
                // The return-money time row appears only for returned records. A null time shows
                // as a blank value.
                if (model.isReturnAmount) {
                    TitleContentText(
                        title = "回款时间：",
                        content = model.returnMoneyTime ?: " ",
                        contentAlign = TextAlign.End,
                        titleColor = CustomColors.fc3,
                        titleModifier = Modifier.width(width),
                        fontSize = fontSize
                    )
                }

                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    // weight(1f) makes the amount take the leftover width and pushes the slip
                    // badge to the far right. A null price renders as "￥--".
                    TitleContentText(
                        title = "结算金额：",
                        content = "￥" + (model.price ?: "--"),
                        contentAlign = TextAlign.End,
                        titleColor = CustomColors.fc3,
                        contentColor = CustomColors.danger,
                        titleModifier = Modifier.width(width),
                        fontSize = fontSize,
                        modifier = Modifier.weight(1f)
                    )

                    // The whole slip label and badge block is left out in outbound detail.
                    if (!isOutboundDetail) {

                        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {

                            Text(text = "出库单：", color = CustomColors.fc3, fontSize = fontSize.sp)
                            // There are four outcomes. Returned with pictures shows a blue view
                            // badge. Returned without pictures shows plain text. Not returned with
                            // pictures shows a blue edit badge. Not returned without pictures
                            // shows an upload badge in mainColor.
                            if (model.isReturnAmount) {
                                if (!model.storagePics.isNullOrEmpty()) {
                                    Text(text = "查看", color = Color.White, fontSize = 10.sp,
                                        modifier = Modifier
                                            .background(Color(0xFF229BDC), RoundedCornerShape(2.dp))
                                            .padding(horizontal = 6.dp, vertical = 2.dp))
                                } else {
                                    // This is plain text rather than a badge, which fits the tap
                                    // being ignored in this same case.
                                    Text(text = "未上传", color = CustomColors.fc1, fontSize = fontSize.sp)
                                }
                            } else {
                                if (!model.storagePics.isNullOrEmpty()) {
                                    Text(
                                        text = "去编辑",
                                        color = Color.White,
                                        fontSize = 10.sp,
                                        modifier = Modifier
                                            .background(Color(0xFF229BDC), RoundedCornerShape(2.dp))
                                            .padding(horizontal = 6.dp, vertical = 2.dp))
                                } else {
                                    Text(
                                        text = "去上传",
                                        color = Color.White,
                                        fontSize = 10.sp,
                                        modifier = Modifier
                                            .background(CustomColors.mainColor, RoundedCornerShape(2.dp))
                                            .padding(horizontal = 6.dp, vertical = 2.dp))
                                }
                            }
                        }
                    }

                }

            }
        }

    }

}


@Preview
@Composable
fun LedgerDetailOrderCellPreview() {
    // Uses a no-argument Account with every flag left at false, so the preview shows no selection
    // image, padded rounded corners and the slip badge.
    LedgerOrderCell(model = LedgerDetailModel.Account(), onClick = {})
}
