/*
 * Draws one WarningMessage as a white rounded card. The product name is the heading, then six
 * label/value rows from SalesAlertRow, then the message content. A null field shows as empty text
 * while its row stays; only null content drops its text.
 */
package com.welrevan.wyt.aaakotlin.activity.message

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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welrevan.wyt.aaakotlin.data.WarningMessage
import com.zalrelin.components.theme.CustomColors

/**
 * One warned invoice line: the goods, the customer it went to and the warning's result.
 */
@Composable
fun SalesAlertItem(item: WarningMessage) {
    // Clip comes before background so the white fill takes the 10dp rounded shape. Padding follows
    // background, so the 12dp inset stays inside the white area.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(10.dp))
            .background(Color.White)
            .padding(12.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // A null product name gives an empty heading line that still takes its 8dp spacing.
        Text(item.prodName.orEmpty(), color = CustomColors.fc1, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
        SalesAlertRow("规格", item.specification)
        SalesAlertRow("数量", item.quantity)
        SalesAlertRow("客户", item.custName)
        SalesAlertRow("客户类型", item.custTypeName)
        SalesAlertRow("客户区域", item.custAreaName)
        SalesAlertRow("预警结果", item.resultTypeStr)
        // Only null content hides its text; an empty string still composes a Text with its
        // spacing.
        item.content?.let { Text(it, color = CustomColors.fc2, fontSize = 13.sp) }
    }
}

@Composable
private fun SalesAlertRow(title: String, value: String?) {
    // The label keeps its natural width, and the value takes the rest and aligns to the end. Long
    // values therefore wrap inside the space to the label's right.
    Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
        Text(title, color = CustomColors.fc3, fontSize = 13.sp)
        Text(value.orEmpty(), modifier = Modifier.weight(1f), color = CustomColors.fc1, fontSize = 13.sp, textAlign = TextAlign.End)
    }
}
