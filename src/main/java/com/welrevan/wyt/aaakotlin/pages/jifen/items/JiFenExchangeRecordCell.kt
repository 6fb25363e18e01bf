/*
 * Renders one exchange-record row that routes to the exchange detail page when tapped, while
 * JiFenCellWrap shows the integral and status name in the status color above the label-value
 * lines.
 */
package com.welrevan.wyt.aaakotlin.pages.jifen.items

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.widget.PreviewScreen
import com.welrevan.wyt.aaakotlin.data.IntegralExchangeRecord
import com.welrevan.wyt.aaakotlin.tools.routeToPage

@Composable
fun JiFenExchangeRecordCell(record: IntegralExchangeRecord) {
    Box(modifier = Modifier.fantasyClick {
        // The record id is passed under the key "id".
        routeToPage("/activity/JiFenExchangeDetail") {
            withString("id", record.integralRecordId)
        }
    }) {
        JiFenCellWrap(record.exchangeIntegral,
            record.exchangeStatusName, record.getExchangeStatusColor()) {
            // Only the apply-time line gets 55 dp end padding; the other lines use the full width.
            Box(modifier = Modifier.padding(end = 55.dp)) {
                JiFenCellTitleContent("申请时间:", record.applyTime)
            }
            // With no reviewer (null or empty auditMan), the row shows three lines instead of
            // four.
            if (!record.auditMan.isNullOrEmpty()) {
                JiFenCellTitleContent("审核人:", record.auditMan)
            }
            JiFenCellTitleContent("所属团队:", record.supplierName)
            JiFenCellTitleContent("兑换方式:", record.exchangeTypeName)
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun _preview() {
    PreviewScreen {
        // Previews with a default-constructed record.
        JiFenExchangeRecordCell(IntegralExchangeRecord())
    }
}
