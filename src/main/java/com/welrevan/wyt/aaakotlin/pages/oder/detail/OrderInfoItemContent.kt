/*
 * Renders the order-information card as one lazy-list item, reading every value from vm.model each
 * time it composes. It shows a header and NDLine, then the order-number row with a copy button,
 * then fixed title/content rows, an optional kpTypeName row and the order note. With a null model
 * the code shows as empty text and the other rows get null content.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.aaakotlin.components.NDLine
import com.welrevan.wyt.aaakotlin.components.NDTitleContentRow
import com.welrevan.wyt.aaakotlin.data.TitleContentModel
import com.welrevan.wyt.aaakotlin.pages.components.ndCard

class OrderInfoItemContent(val vm: OrderDetailViewModel){
    /**
     * Declared as a member extension, so a caller needs both an OrderInfoItemContent instance and
     * a LazyItemScope receiver, such as inside a LazyColumn item block.
     */
    @Composable
    fun LazyItemScope.invoke() {
        // background comes before padding, so the white rounded fill also covers the 10dp inset
        // around the content.
        Column(
            Modifier
                .ndCard()
                .background(Color.White, RoundedCornerShape(10.dp))
                .padding(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            Text(
                text = "订单信息",
                fontSize = 16.sp,
                color = CustomColors.fc1,
                fontWeight = FontWeight.SemiBold,
            )

            NDLine()

            // Top alignment keeps the label level with the first line when a long order code
            // wraps.
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                Text(text = "订单编号",
                    color = CustomColors.fc3,
                    fontSize = 14.sp,)
                // This Row takes the width the label leaves, and inside it the code text takes
                // what the copy button leaves, so the button keeps its size and the code wraps.
                Row(modifier = Modifier.weight(1f),
                        horizontalArrangement = Arrangement.spacedBy(5.dp),
                        verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = vm.model?.orderCodeSplit ?: "",
                        modifier = Modifier.weight(1f),
                        textAlign = TextAlign.End,
                        color = CustomColors.fc1,
                        fontSize = 14.sp,
                    )
                    // Each click builds a new CopyOrderCodeAction around vm and runs it; border
                    // precedes padding, so the outline encloses the 6dp by 2dp inset.
                    Text(
                        text = "复制",
                        modifier = Modifier
                            .fantasyClick { CopyOrderCodeAction(vm).invoke() }
                            .border(
                                1.dp,
                                CustomColors.fc3,
                                RoundedCornerShape(4.dp)
                            )
                            .padding(horizontal = 6.dp, vertical = 2.dp),
                        fontSize = 10.sp,
                    )
                }
            }


            // Rebuilt on every composition; null content is passed on as is, so all seven rows
            // appear in this order whatever their values.
            val models = listOf(
                TitleContentModel("下单团队", vm.model?.fullSupplierName),
                TitleContentModel("代下单人", vm.model?.orderCreateMan),
                TitleContentModel("审核人", vm.model?.orderAuditSupAccountName),
                TitleContentModel("支付方式", vm.model?.splitPayMethod),
                TitleContentModel("下单时间", vm.model?.createTimeStr),
                TitleContentModel("客户发票", vm.model?.invoiceTypeName),
                TitleContentModel("发货方资质", vm.model?.branchQualificationTypeName),
            )

            models.forEach {
                NDTitleContentRow(
                    it.title,
                    it.content
                )
            }

            // The only conditional row: a null model, or a null or empty kpTypeName, leaves it
            // out, while the note below always shows.
            if (!vm.model?.kpTypeName.isNullOrEmpty()){
                NDTitleContentRow(title = "随货同行单", content = vm.model?.kpTypeName)
            }

            NDTitleContentRow(title = "订单备注", content = vm.model?.orderNote)

        }

    }
}
