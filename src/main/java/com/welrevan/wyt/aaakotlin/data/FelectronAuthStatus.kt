/*
 * Maps the integer auth status codes 0, 1 and 2 to enum constants, each with its own display
 * color; 全部 carries a null value.
 */
package com.welrevan.wyt.aaakotlin.data

import com.zalrelin.components.theme.CustomColors

/**
 * 2  审核不通过
 * 1  审核通过
 * 0  提交成功
 */
enum class FelectronAuthStatus(val value: Int?) {
    全部(null), 审核中(0), 已认证(1), 未通过(2);

    val color: androidx.compose.ui.graphics.Color
    get() = when(this){
        已认证 -> CustomColors.fz007000
        未通过 -> CustomColors.fzFA021A
        审核中 -> CustomColors.main
        全部 -> CustomColors.main
    }

    companion object{
        /**
         * Any other code, including null, falls back to 全部, so build(7) returns 全部 instead of
         * failing.
         */
        fun build(value: Int?): FelectronAuthStatus {
           return when(value){
                0 -> 审核中
                1 -> 已认证
                2 -> 未通过
                else -> 全部
            }
        }
    }

}
