/*
 * Shows one approval entry as a column. A header row holds the approver label and a status text
 * colored by the status. When present, a wrapping row of per-factory child entries follows. A
 * dismissed entry with a non-empty rejectMessage also gets a row showing that message. Each child
 * entry uses the same OrderAuditModel type and is drawn as a tag with a badge icon chosen from its
 * own status.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.approval.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BadgedBox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.data.ApprovalsStatus
import com.welrevan.wyt.aaakotlin.data.OrderAuditModel

/**
 * FlowRow below needs the experimental layout opt-in.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun OrderApprovalsCell(item: OrderAuditModel) {
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // When auditType equals "2", a fixed label replaces auditName. weight(1f) gives this
            // text all the width the status text leaves, which pushes the status to the row's end.
            Text(
                text = if (item.auditType == "2") "国代审批人" else item.auditName,
                modifier = Modifier.weight(1f),
                color = CustomColors.fc1,
                fontSize = 18.sp
            )
            // A null status falls back to fc1, the same color as the name.
            Text(
                text = item.auditStatusDesc,
                color = item.status?.color ?: CustomColors.fc1,
                fontSize = 16.sp
            )
        }
        // A null or empty factoryNodeInfoVos skips the FlowRow entirely, so no empty row adds
        // column spacing.
        item.factoryNodeInfoVos?.takeIf { it.isNotEmpty() }?.let { list ->
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(15.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                list.forEach { FactoryApprovalsChild(it) }
            }
        }
        // The reject reason shows only for Dismissed entries whose rejectMessage is neither null
        // nor empty; a Dismissed entry with "" shows nothing.
        if (item.status == ApprovalsStatus.Dismissed) {
            item.rejectMessage?.takeIf { it.isNotEmpty() }?.let {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Top alignment keeps a multi-line message level with the label's first line.
                    Text("驳回理由：", color = CustomColors.fc3, fontSize = 14.sp)
                    Text(it, color = CustomColors.fc3, fontSize = 14.sp)
                }
            }
        }
    }
}

/**
 * The badge slot gets sv_choose_fill for HasApproval, sv_close_fill for Dismissed, and nothing for
 * any other or null status.
 */
@Composable
fun FactoryApprovalsChild(item: OrderAuditModel) {
    BadgedBox(badge = {
        when (item.status) {
            ApprovalsStatus.HasApproval -> {
                // The offset nudges the 14dp icon 2dp left and 1dp down from the badge position;
                // both icons use it.
                Icon(
                    R.drawable.sv_choose_fill,
                    modifier = Modifier
                        .offset(x = -(2).dp, y = 1.dp)
                        .size(14.dp)
                )
            }
            ApprovalsStatus.Dismissed -> {
                Icon(
                    R.drawable.sv_close_fill,
                    modifier = Modifier
                        .offset(x = -(2).dp, y = 1.dp)
                        .size(14.dp)
                )
            }
            else -> {}
        }
    }, content = {
        Text(
            item.auditName,
            modifier = Modifier
                .background(CustomColors.b2, RoundedCornerShape(4.dp))
                .padding(horizontal = 10.dp, vertical = 5.dp)
        )
    })
}
