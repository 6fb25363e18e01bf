/*
 * Renders one audit-rule entry as a white rounded card: a supplier-name heading, a divider, then
 * three label and value rows for audit conditions, auditor and exempt customers. Each value text
 * or group takes the width left after its label through weight(1f), so long values wrap or
 * truncate beside the label instead of pushing it aside. Null fields fall back to a blank space or
 * an empty string, so every row is still drawn.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.auditRule.item

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.aaakotlin.components.NDLine
import com.welrevan.wyt.aaakotlin.data.OrderAuditRuleModel
import com.welrevan.wyt.aaakotlin.pages.components.ndCard

@Composable
fun AuditRuleCell(
    item: OrderAuditRuleModel
) {
    // Modifier order matters here: background comes before padding, so the white rounded fill
    // covers the 10dp inset, while ndCard is applied outermost.
    Column(
        modifier = Modifier
            .ndCard()
            .background(color = Color.White, shape = RoundedCornerShape(10.dp))
            .fillMaxWidth()
            .padding(10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Text(
            text = item.supplierName ?: " ",
            fontSize = 18.sp,
            color = CustomColors.fc1,
            fontWeight = FontWeight.SemiBold
        )

        NDLine()

        Row(
            horizontalArrangement = Arrangement.spacedBy(0.dp),
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = "审核条件：",
                fontSize = 16.sp,
                color = CustomColors.fc1
            )
            Text(
                modifier = Modifier.weight(1f),
                text = item.auditConditionMsg?.joinToString("\n") ?: "",
                fontSize = 16.sp,
                color = CustomColors.main
            )
        }

        Row(
            horizontalArrangement = Arrangement.spacedBy(0.dp),
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = "审核人：",
                fontSize = 16.sp,
                color = CustomColors.fc1
            )

            Text(
                modifier = Modifier.weight(1f),
                text = item.auditMan ?: " ",
                fontSize = 16.sp,
                color = CustomColors.fc2
            )
        }

        Row(
            horizontalArrangement = Arrangement.spacedBy(0.dp),
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = "免审客户：",
                fontSize = 16.sp,
                color = CustomColors.fc1
            )

            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Held to one line with an ellipsis, so a long comma-separated customer list is
                // cut off at the available width.
                Text(
                    text = item.unAuditCust ?: "",
                    fontSize = 16.sp,
                    color = CustomColors.fc2,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // Long customer lists are truncated, so show the total count after them
                item.unAuditCust?.takeIf {
                    // The count suffix only appears for strings longer than 18 characters; shorter
                    // lists are assumed to fit on the line.
                    it.isNotEmpty() && it.length > 18
                }?.let {
                    Text(
                        text = "等${it.split(",").size}个客户",
                        fontSize = 16.sp,
                        color = CustomColors.fc2
                    )
                }
            }
        }
    }
}
