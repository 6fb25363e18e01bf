/*
 * Builds row content for an audit rule's unactiveAuditMan: one ellipsized line that takes the
 * row's spare width, showing 全部成员 when isAuditAll converts to 1, plus a count suffix once the raw
 * value passes 18 characters.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.auditRule

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.aaakotlin.data.OrderAuditRuleModel

internal fun UnactiveAuditManText(
    item: OrderAuditRuleModel,
): @Composable RowScope.() -> Unit = {
    Text(
        text = if (item.isAuditAll?.toInt() == 1) "全部成员" else (item.unactiveAuditMan ?: " "),
        modifier = Modifier.weight(1f),
        color = CustomColors.fc2,
        fontSize = 13.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
    // 超过长度显示为"等 n 个客户"
    item.unactiveAuditMan?.takeIf { it.isNotEmpty() && it.length > 18 }?.also {
        // Entries are counted by commas, so a 20-character value holding three commas gives 等4个客户.
        val listSize = it.split(",").size
        Text(
            text = "等${listSize}个客户",
            color = CustomColors.fc2,
            fontSize = 13.sp
        )
    }
}
