/*
 * Builds row content showing an audit rule's limitPrice in 13sp fc2 text; null is first turned
 * into an empty string, so both null and empty show the label 无需审核.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.auditRule

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.aaakotlin.data.OrderAuditRuleModel

internal fun LimitPriceText(
    item: OrderAuditRuleModel,
): @Composable RowScope.() -> Unit = {
    val limitPrice = item.limitPrice ?: ""
    Text(
        text = limitPrice.ifEmpty { "无需审核" },
        color = CustomColors.fc2,
        fontSize = 13.sp
    )
}
