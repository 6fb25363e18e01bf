/*
 * Shows the audit outcome for the detail held in activity.vm.detail. A first line names the
 * auditor and the decision, a second line shows the refusal reason when there is one, and a
 * pill-shaped status badge sits below. Every value is read from activity.vm.detail when the lambda
 * composes. If detail is null, only the "由" prefix and the 已同意 badge appear.
 */
package com.welrevan.wyt.aaakotlin.pages.newmemeberapply

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.theme.CustomColors

/**
 * 审核结果
 */
internal fun ComposeContentAuditResultItem(activity: NewMemberApplyDetailActivity): @Composable (LazyItemScope) -> Unit = { itemScope ->
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(14.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            // Builds one annotated string. The auditor name gets its own fc1 span, and the rest
            // takes fc2 from the Text below. For example, auditor name A with auditState 2 renders
            // as 由A同意加入.
            val pass = buildAnnotatedString {
                append("由")
                // If detail or auditUserName is null, the name span is skipped and the line goes
                // straight from 由 to the decision phrase.
                activity.vm.detail?.let { user->
                    user.auditUserName?.let {
                        withStyle(style = SpanStyle(color = CustomColors.fc1)) {
                            append(it)
                        }

                    }
                }
                // State 1 appends the refusal phrase and state 2 appends the agreement phrase. Any
                // other value, or a null detail, ends the line after the name.
                if (activity.vm.detail?.auditState == 1) {
                    append("拒绝加入")
                } else if (activity.vm.detail?.auditState == 2) {
                    append("同意加入")
                }
            }
            Text(text = pass, color = CustomColors.fc2, fontSize = 14.sp)
            // The reason line depends only on refuseReason being non-null and non-empty. It does
            // not check auditState.
            activity.vm.detail?.refuseReason?.let {
                if (it.isNotEmpty()) {
                    Text(text = "拒绝理由：${activity.vm.detail?.refuseReason}", color = CustomColors.fc2,
                        fontSize = 14.sp)
                }
            }
            // Leaves a fixed 18dp gap between the text lines and the badge.
            Spacer(Modifier.height(18.dp))
            // The badge checks only for state 1, so every other value, null included, shows 已同意.
            // height(38.dp) followed by wrapContentHeight keeps a 38dp box and centres the text
            // vertically inside it. CircleShape on this wide box draws a pill outline half the
            // column width.
            Text(text = if (activity.vm.detail?.auditState == 1) "已拒绝" else "已同意",
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .border(1.dp, CustomColors.fc3, CircleShape)
                    .fillMaxWidth(0.5F)
                    .height(38.dp)
                    .wrapContentHeight(),
                color = CustomColors.fc3,
                textAlign = TextAlign.Center,
                fontSize = 15.sp)
        }
}
