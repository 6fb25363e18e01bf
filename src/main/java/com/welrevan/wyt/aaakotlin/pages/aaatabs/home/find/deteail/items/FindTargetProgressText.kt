/*
 * Renders one cell of a target member's progress row as text. Columns other than index 2 show the
 * given string unchanged. In column 2, an assessment period of 1 shows the monthly progress with a
 * smaller grey suffix for the day or week increment, or a grey placeholder label when the monthly
 * progress is "--". Any other period shows the current progress, right-aligned.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.find.deteail.items

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.aaakotlin.data.MessageTargetModel
import com.welrevan.wyt.aaakotlin.data.MessageTargetProgressModel

@Composable
internal fun FindTargetProgressText(target: MessageTargetModel, member: MessageTargetProgressModel.TargetMember, index: Int, targetProgress: String) {
    // Only the progress column (index 2) is formatted by the assessment period
    if (index != 2) {
        Text(
            text = targetProgress,
            fontSize = 13.sp,
            color = CustomColors.fc1)
        // The early return limits the period-specific formatting below to column 2.
        return
    }
    if (target.targetAssessPeriod == 1) {
        if (member.monthlyProgress == "--") {
            Text(
                text = "未分配",
                fontSize = 14.sp,
                color = CustomColors.fc3
            )
        } else {
            Text(
                text = buildAnnotatedString {
                    append(member.monthlyProgress)

                    // pushStyle returns a stack index, and pop(styleIndex) in finally closes the
                    // span even if an append throws, so only the suffix is small and grey.
                    val styleIndex = pushStyle(SpanStyle(color = CustomColors.fc3, fontSize = 10.sp))
                    try {
                        // Any other or null progressType adds no suffix, so only the monthly
                        // figure shows.
                        when (target.targetProgressVo?.progressType) {
                            1 -> {
                                append("(今日+${member.currentProgress})")
                            }

                            2 -> {
                                append("(本周+${member.currentProgress})")
                            }
                        }
                    } finally {
                        pop(styleIndex)
                    }
                },
                fontSize = 13.sp,
                color = CustomColors.fc1,
                textAlign = TextAlign.End
            )
        }
    } else {
        // A null current progress shows as empty text.
        Text(
            text = member.currentProgress ?: "",
            fontSize = 13.sp,
            color = CustomColors.fc1,
            textAlign = TextAlign.End
        )
    }
}
