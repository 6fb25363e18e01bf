/*
 * Returns the row content for a rule's unaudited customers: one ellipsized line of the
 * comma-separated customer string, followed by a count label when that string is long. Nothing is
 * composed until a RowScope runs the returned lambda.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.auditRule

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.aaakotlin.data.OrderAuditRuleModel

internal fun leftTitleAttachRowContent(model: OrderAuditRuleModel): @Composable RowScope.() -> Unit = {
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
    ) {
        // Weight 1f gives this text whatever width the unweighted count label leaves.
        Text(
            text = model.unAuditCust ?: "",
            fontSize = 13.sp,
            color = CustomColors.fc2,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.weight(1f)
        )
        // Long customer lists are cut off, so the total count is shown next to them
        model.unAuditCust?.run {
            // The threshold counts characters, not customers. For example,
            // "Alpha,Beta,Gamma,Delta" has 22 characters, so a count of 4 is shown.
            if (length > 18) {
                Text(
                    text = "等${split(",").size}个客户",
                    fontSize = 13.sp,
                    color = CustomColors.fc2
                )
            }
        }
    }
}
