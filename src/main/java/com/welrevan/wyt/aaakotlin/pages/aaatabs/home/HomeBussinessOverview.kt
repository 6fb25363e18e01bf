/*
 * Holds four pending-count strings and derives a display form of each on every read, all through
 * one formatter that caps large values.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

data class HomeBussinessOverview(
    val custRejectCount: String? = null,
    val custWaitAuditCount: String? = null,
    val orderWaitPayCount: String? = null,
    val orderWaitAuditCount: String? = null
) {

    // 格式化显示100的数
    val custRejectCountDisplay: String?
        get() = formatCount(custRejectCount)

    val custWaitAuditCountDisplay: String?
        get() = formatCount(custWaitAuditCount)

    val orderWaitPayCountDisplay: String?
        get() = formatCount(orderWaitPayCount)

    val orderWaitAuditCountDisplay: String?
        get() = formatCount(orderWaitAuditCount)

    /**
     * Null or empty gives "0"; a non-integer such as "abc" fails toInt and also gives "0".
     */
    private fun formatCount(count: String?): String? {
        if (count.isNullOrEmpty()) return "0"
        return try {
            // "150" gives "99+", while "42" is returned unchanged.
            if (count.toInt() > 99) "99+" else count
        } catch (e: Exception) {
            "0"
        }
    }
}
