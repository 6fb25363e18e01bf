/*
 * Picks which recent-approval cell the order detail list shows, based on the audit status of the
 * view model's current order.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.welrevan.wyt.aaakotlin.data.ApprovalsStatus
import com.welrevan.wyt.aaakotlin.pages.oder.detail.items.OrderRecentApprovalsCell
import com.welrevan.wyt.aaakotlin.pages.oder.detail.items.OrderRecentRejectCell

@Composable
fun LazyItemScope.OrderDetailRecentApprovalsItem(vm: OrderDetailViewModel) {
    // A null model or null audit info reaches the else branch, so the approved cell also shows
    // when there is no audit data.
    when (vm.model?.orderAuditInfo?.status) {
        ApprovalsStatus.Dismissed -> OrderRecentRejectCell()

        // 其余状态显示审批通过
        else -> OrderRecentApprovalsCell()
    }
}
