/*
 * Draws the card for the order's latest approval from vm.model.orderAuditInfo. The two public
 * cells differ only in the rejected flag they hand to one private card, which switches the header
 * icon, the status color and whether the rejection reason line appears. Tapping anywhere on the
 * card opens the approvals detail page with the order's orderCodeSplit. Without an explicit vm,
 * viewModel() resolves the view model from the enclosing owner, so inside OrderDetailActivity it
 * is the activity's instance.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.detail.items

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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrelin.components.extension.compose.Image
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.pages.oder.detail.OrderDetailViewModel
import com.welrevan.wyt.aaakotlin.tools.routeToPage

/** 最近一次审批：审批人和审批状态，点击查看审批进度 */
@Composable
fun OrderRecentApprovalsCell(vm: OrderDetailViewModel = viewModel()) {
    OrderRecentAuditCard(vm, rejected = false)
}

/** 最近一次审批被驳回：另外显示驳回原因 */
@Composable
fun OrderRecentRejectCell(vm: OrderDetailViewModel = viewModel()) {
    OrderRecentAuditCard(vm, rejected = true)
}

@Composable
private fun OrderRecentAuditCard(vm: OrderDetailViewModel, rejected: Boolean) {
    // A null model or audit info leaves the name and status blank instead of hiding the card.
    val audit = vm.model?.orderAuditInfo
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(10.dp))
            .fantasyClick {
                // orderCodeSplit is read at tap time, so the current model is used; it is passed
                // as null when missing.
                routeToPage("/activity/OrderApprovalsDetail") {
                    withString("orderCodeSplit", vm.model?.orderCodeSplit)
                }
            }
            .padding(10.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("审批信息", modifier = Modifier.weight(1f), color = CustomColors.fc1, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            Image(if (rejected) R.drawable.sv_close_fill else R.drawable.sv_choose_fill)
        }
        // Each null part becomes empty, so a name "A" with no status shows as "A " with a trailing
        // space.
        Text(
            "${audit?.auditName ?: ""} ${audit?.auditStatusDesc ?: ""}",
            color = if (rejected) CustomColors.danger else CustomColors.fc2,
            fontSize = 14.sp
        )
        // Both conditions are needed: an approved card never shows a reason, and a rejected card
        // with a null or empty reason shows no reason line.
        if (rejected && !audit?.rejectMessage.isNullOrEmpty()) {
            Text("驳回原因：${audit?.rejectMessage}", color = CustomColors.fc3, fontSize = 14.sp)
        }
    }
}
