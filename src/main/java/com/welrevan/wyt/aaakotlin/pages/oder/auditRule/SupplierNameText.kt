/*
 * Builds row content showing an audit rule's supplierName in 13sp fc2 text, with a single space
 * shown in place of a null name.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.auditRule

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.aaakotlin.data.OrderAuditRuleModel

internal fun SupplierNameText(
    item: OrderAuditRuleModel,
): @Composable RowScope.() -> Unit = {
    Text(text = item.supplierName ?: " ", color = CustomColors.fc2, fontSize = 13.sp)
}
