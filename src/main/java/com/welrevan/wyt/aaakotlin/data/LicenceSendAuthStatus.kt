/*
 * Maps an integer audit code to a licence send state and picks the colour shown for each state.
 */
package com.welrevan.wyt.aaakotlin.data

import androidx.compose.ui.graphics.Color
import com.zalrelin.components.theme.CustomColors

enum class LicenceSendAuthStatus(val value: Int?) {

    Unkonw(null),
    待发送(0),
    审核中(1),
    已审核(2),
    已驳回(3);

    companion object {

        /**
         * Codes 0 to 3 give the four known states; null or any other code gives Unkonw, whose
         * value is null.
         */
        fun build(value: Int?): LicenceSendAuthStatus {
            return when (value) {
                0 -> 待发送
                1 -> 审核中
                2 -> 已审核
                3 -> 已驳回
                else -> Unkonw
            }
        }
    }

    val color: Color
        get() {
            // Only 已审核 gets a fixed green; 待发送, 审核中 and Unkonw all share the main colour.
            return when (this) {
                待发送 -> CustomColors.main
                审核中 -> CustomColors.main
                已审核 -> Color(0xFF34C759)
                已驳回 -> CustomColors.danger
                else -> CustomColors.main
            }
        }
}
