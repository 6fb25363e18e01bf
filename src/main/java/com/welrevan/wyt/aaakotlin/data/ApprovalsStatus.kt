/*
 * Models an approval outcome with a string code, a display label and a status colour, and can be
 * parsed back from the code.
 */
package com.welrevan.wyt.aaakotlin.data

import androidx.compose.ui.graphics.Color
import com.zalrelin.components.theme.CustomColors

/**
 * 审核结果
 */
enum class ApprovalsStatus(val value: String, val desc: String) {
    Approval("0", "审批中"), HasApproval("1", "已通过"), Dismissed("2", "驳回");

    val color: Color
        get() = when (this) {
            HasApproval -> Color(0xFF008CFF)
            Approval -> CustomColors.main
            Dismissed -> Color(0xFFCB2D21)
        }

    companion object {
        /**
         * Returns null for null or any string other than "0", "1" or "2", so callers must handle
         * an unknown status.
         */
        fun build(value: String?): ApprovalsStatus? {
            return when (value) {
                "0" -> Approval
                "1" -> HasApproval
                "2" -> Dismissed
                else -> null
            }
        }
    }
}
