/*
 * Maps exchange status codes to display labels. 全部 has a null code and shows a generic heading.
 */
package com.welrevan.wyt.aaakotlin.pages.jifen

enum class ExchangeStatus(val value: Int?) {
    全部(null), 审核中(1), 兑换中(2), 审核驳回(3), 已兑换(4);

    val title: String
        get() {
            return when (this) {
                全部 -> "兑换状态"
                else -> name
            }
        }
}
