/*
 * Withdrawal review states with optional integer codes and display labels.
 */
package com.welrevan.wyt.aaakotlin.data

/**
 * 提现审核状态
 * @property value 状态值
 */
enum class WithdrawCheckStatus(val value: Int?) {
    全部(null),
    审核中(1),
    已通过(2),
    已驳回(3);

    val text: String
        get() = when(this) {
            // Only this constant shows a label other than its own name.
            全部 -> "审核状态"
            else -> name
        }
}
