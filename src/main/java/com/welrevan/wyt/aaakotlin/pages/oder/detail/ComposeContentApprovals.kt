/*
 * Returns a lazy-list item lambda that picks the order detail screen's approvals row from the
 * audit status.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.welrevan.wyt.aaakotlin.data.ApprovalsStatus
import com.welrevan.wyt.aaakotlin.pages.oder.detail.items.OrderRecentApprovalsCell
import com.welrevan.wyt.aaakotlin.pages.oder.detail.items.OrderRecentRejectCell

internal fun ComposeContentApprovals(
    activity: OrderDetailNewActivity
): @Composable LazyItemScope.() -> Unit {
    return {
        val model = activity.vm.model
        // Read each time the lambda composes; a null model or audit info gives a null status,
        // which falls to the approvals cell.
        val status = model?.orderAuditInfo?.status
        // A dismissed audit shows the reject cell, anything else the approvals cell
        if (status == ApprovalsStatus.Dismissed) OrderRecentRejectCell()
        else OrderRecentApprovalsCell()
    }
}
