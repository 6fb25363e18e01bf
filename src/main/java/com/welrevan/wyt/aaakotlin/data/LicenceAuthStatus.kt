/*
 * Converts integer status codes to certification states and picks a theme color for each; null or
 * unknown codes map to 全部.
 */
package com.welrevan.wyt.aaakotlin.data

import com.zalrelin.components.theme.CustomColors

/**
 * 资质认证状态
 */
enum class LicenceAuthStatus(val value: Int?) {
    全部(null), 审核中(0), 已认证(1), 未通过(2);

    val color
        get() =
            when (this) {
                已认证 -> CustomColors.success
                未通过 -> CustomColors.danger
                // 审核中 and 全部 both use the main color.
                审核中 -> CustomColors.main
                else -> CustomColors.main
            }

    companion object {
        fun build(value: Int?) =
            when (value) {
                0 -> 审核中
                1 -> 已认证
                2 -> 未通过
                else -> 全部
            }
    }
}
