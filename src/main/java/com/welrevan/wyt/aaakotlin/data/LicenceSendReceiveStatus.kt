/*
 * Maps a nullable integer code to one of four status cases, each giving a display title and a
 * background colour. Codes 0, 1 and 2 select their matching cases, and build sends any other
 * value, null included, to Unkonw, whose title is null.
 */
package com.welrevan.wyt.aaakotlin.data

import androidx.compose.ui.graphics.Color

import com.zalrelin.components.theme.CustomColors

///
/// 证照接收状态
///
enum class LicenceSendReceiveStatus(val value: Int?) {
    Unkonw(null),
    未接收 (0),
    已接收 (1),
    已拒绝 (2);

    val title: String?
        get() {
            when(this) {
                未接收 -> return "未接收";
                已接收 -> return "已接收";
                已拒绝 -> return "已拒绝";
                Unkonw -> return null;
            }

        }

    val bgcolor: Color
        get() {
            when(this) {
                未接收 -> return CustomColors.danger;
                // Only 已接收 uses this fixed green literal; every other case, Unkonw included,
                // shares CustomColors.danger.
                已接收 -> return Color(0xff34c759);
                已拒绝 -> return CustomColors.danger;
                Unkonw -> return CustomColors.danger;
            }

        }

    companion object {
        fun build(value: Int?): LicenceSendReceiveStatus {
            when(value) {
                0 -> return 未接收
                1 -> return 已接收
                2 -> return 已拒绝
                else -> return Unkonw
            }
        }
    }
}
