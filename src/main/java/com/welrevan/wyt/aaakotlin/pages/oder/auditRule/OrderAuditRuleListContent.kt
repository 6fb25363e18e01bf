/*
 * Turns the view model's list into lazy list items, one card per element. Each card is a white
 * padded column of labeled rows for team name, auditor, audited person and order amount, then a
 * divider, a heading and a horizontal row of audited goods, and a final labeled row for
 * audit-exempt customers. Each row's content comes from a helper that is built with the element
 * and then invoked on the current scope.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.auditRule

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.aaakotlin.activity.custApprove.items.LeftTitleAttachView
import com.welrevan.wyt.aaakotlin.tools.getScreenWith

/**
 * Implementing the function type lets a caller apply it with content(scope), the same way the
 * helpers below are applied.
 */
internal class OrderAuditRuleListContent(
    private val vm: OrderAuditRuleViewModel
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // No key is given, so items are tracked by position; an empty list adds no items.
        scope.items(vm.list) { model ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = Color.White)
                    .padding(12.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                LeftTitleAttachView(title = "团队名称", titleFontSize = 13.sp) {

                    SupplierNameText(model)(this)
                }
                LeftTitleAttachView(title = "审核人", titleFontSize = 13.sp) {

                    AuditManText(model)(this)
                }
                LeftTitleAttachView(title = "被审核人", titleFontSize = 13.sp) {

                    UnactiveAuditManText(model)(this)
                }
                LeftTitleAttachView(title = "订单金额", titleFontSize = 13.sp) {

                    LimitPriceText(model)(this)
                }
                Divider(color = CustomColors.line, thickness = 0.33.dp)
                Text(
                    text = "审核商品",
                    fontSize = 13.sp,
                    color = CustomColors.fc1
                )
                // requiredWidth ignores the column's constraints, so the row takes the width from
                // getScreenWith and can extend past the column's 12.dp padding; the horizontal
                // content padding insets the first and last goods.
                LazyRow(
                    modifier = Modifier.requiredWidth(getScreenWith().dp),
                    contentPadding = PaddingValues(horizontal = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    AuditRuleLazyRowContent(model)(this)
                }
                Divider(color = CustomColors.line, thickness = 0.33.dp)
                LeftTitleAttachView(title = "免审客户", titleFontSize = 13.sp) {

                    leftTitleAttachRowContent(model)(this)
                }
            }
        }
    }
}
