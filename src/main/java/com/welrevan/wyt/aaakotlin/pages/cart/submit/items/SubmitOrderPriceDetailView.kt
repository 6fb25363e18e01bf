/*
 * Renders a white rounded card listing the order's price lines from the view model's `model`
 * object. The goods-total row is always shown. Optional rows follow for killDiscount,
 * groupDiscount, postage, packageAmount and qualificationAmount, each read as a string. Nothing is
 * held locally, so every recomposition reads `model.model` again.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.submit.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.aaakotlin.pages.cart.submit.SubmitOrderViewModel
import com.welrevan.wyt.aaakotlin.pages.components.ndCard
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity
import com.welrevan.wyt.utils.MathUtils

@Composable
fun SubmitOrderPriceDetailView(model: SubmitOrderViewModel = viewModel()) {
    // The return value of this call is not used here.
    getCurrentActivity()
    // Padding comes after background, so it insets the rows inside the white rounded area.
    // spacedBy puts 10dp between each pair of child rows, including the rows that are hidden.
    Column(
        modifier = Modifier
            .ndCard()
            .background(
                Color.White,
                RoundedCornerShape(10.dp)
            )
            .fillMaxWidth()
            .padding(10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Text(
            text = "结算", modifier = Modifier.padding(bottom = 5.dp),
            color = CustomColors.fc1, fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold
        )
        Row {
            Text(
                text = "商品合计", modifier = Modifier.weight(1f),
                color = CustomColors.fc1, fontSize = 16.sp
            )
            // If `model.model` is null, this shows an empty string. The total is displayed as-is,
            // while the fee rows below pass their values through `MathUtils.subZeroAndDot`.
            Text(
                text = model.model?.goodsTotalPrice ?: "",
                color = CustomColors.fc1, fontSize = 16.sp
            )
        }
        // If `model.model` is null, the safe call yields null and `isNullOrEmpty` is true, so the
        // row is hidden. The discount text is shown raw in the danger color, with no "+￥" prefix
        // added.
        if (!model.model?.killDiscount.isNullOrEmpty()) {
            Row {
                Text(
                    text = "秒杀优惠", modifier = Modifier.weight(1f),
                    color = CustomColors.fc1, fontSize = 16.sp
                )
                Text(
                    text = model.model?.killDiscount ?: "",
                    color = CustomColors.danger, fontSize = 16.sp
                )
            }
        }

        if (!model.model?.groupDiscount.isNullOrEmpty()) {
            Row {
                Text(
                    text = "套餐优惠", modifier = Modifier.weight(1f),
                    color = CustomColors.fc1, fontSize = 16.sp
                )
                Text(
                    text = model.model?.groupDiscount ?: "",
                    color = CustomColors.danger, fontSize = 16.sp
                )
            }
        }


        // This gate only checks for a non-empty string, so a postage of "0" still shows the row.
        // The packaging and qualification rows instead require a positive number.
        if (!model.model?.postage.isNullOrEmpty()) {
            Row {
                Text(text = "邮费", modifier = Modifier.weight(1f), color = CustomColors.fc1, fontSize = 16.sp)
                if (!model.model?.postageAmount.isNullOrEmpty() && ((model.model?.postageAmount ?: "0").toDoubleOrNull() ?: 0.0) > 0) {
                    Text(
                        text = "（含增收¥${ MathUtils.subZeroAndDot(model.model?.postageAmount) }）",
                        color = CustomColors.fc2, fontSize = 15.sp
                    )
                }
                Text(
                    text = "+￥${MathUtils.subZeroAndDot(model.model?.postage)}",
                    color = CustomColors.fc1, fontSize = 16.sp
                )
            }
        }


        // A packageAmount of "0.00" parses to 0.0 and hides the row. "2.50" parses to 2.5 and
        // shows it. A non-numeric string falls back to 0.0 and is hidden.
        if (!model.model?.packageAmount.isNullOrEmpty() && ((model.model?.packageAmount ?: "0").toDoubleOrNull() ?: 0.0) > 0) {
            Row {
                Text(
                    text = "包装费", modifier = Modifier.weight(1f),
                    color = CustomColors.fc1, fontSize = 16.sp
                )
                Text(
                    text = "+￥${MathUtils.subZeroAndDot(model.model?.packageAmount)}",
                    color = CustomColors.fc1, fontSize = 16.sp
                )
            }
        }

        // This uses the same positive-number gate as the packaging row, so zero, blank or
        // unparsable values hide it.
        if (!model.model?.qualificationAmount.isNullOrEmpty() && ((model.model?.qualificationAmount ?: "0").toDoubleOrNull() ?: 0.0) > 0) {
            Row {
                Text(
                    text = "纸质资质", modifier = Modifier.weight(1f),
                    color = CustomColors.fc1, fontSize = 16.sp
                )
                Text(
                    text = "+￥${MathUtils.subZeroAndDot(model.model?.qualificationAmount)}",
                    color = CustomColors.fc1, fontSize = 16.sp
                )
            }
        }
    }
}
