/*
 * Converts integer codes to approval types; null or unknown codes fall back to 全部.
 */
package com.welrevan.wyt.aaakotlin.data

/**
 * 资质审批类型
 */
@Deprecated("6.7.0 版本后废弃")
enum class LicenceApproveType(val value: Int?) {
    全部(null), 开户(1), 补充资质(2);

    /**
     * 全部 has no title, so callers get null.
     */
    val title
        get() = if (this == 全部) null else name

    companion object {
        fun build(value: Int?) = when (value) {
            1 -> 开户
            2 -> 补充资质
            else -> 全部
        }
    }
}
