package com.welrevan.wyt.mvvm.vm

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import com.welrevan.wyt.cgi.data.OrderSummaryResult
import com.zalrelin.components.extension.f3c
import com.zalrelin.components.theme.XMFont

/**
 * Compose pieces of the order summary cards: one "title  value" row, and the body of a summary
 * list card (order code, person who placed it, time, shipper, goods count and total), which the
 * View list puts into its ComposeView.
 */
object SearchOrderSummaryComposeTool {

    /**
     * A fixed 80dp grey title and the value beside it, wrapping when long.
     */
    @Composable
    fun row(title: String, value: String) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            Text(
                text = title,
                modifier = Modifier.width(80.dp),
                style = XMFont.f14.f3c,
            )
            Text(
                text = value,
                modifier = Modifier.weight(1f),
                style = XMFont.f14,
            )
        }
    }

    /**
     * Null fields show as empty values rather than hiding their rows.
     */
    @JvmStatic
    fun buildCompose(composeView: ComposeView, item: OrderSummaryResult.SalesOrderMainListBean) {
        composeView.setContent {
            Column(
                modifier = Modifier.padding(vertical = 5.dp),
                verticalArrangement = Arrangement.spacedBy(5.dp),
            ) {
                row("订单编号", item.orderCodeSplit ?: "")
                row("代下单人", item.linkMan ?: "")
                row("下单时间", item.createTimeStr ?: "")
                row("发货方", item.branchName ?: "")
                row("商品", "${item.specNum ?: "0"}种 共${item.purchaseNum ?: "0"}件")
                row("订单金额", "¥${item.orderTotalPrice ?: ""}")
            }
        }
    }
}
