/*
 * Carries one visit record's customer and area fields as nullable strings, including the two
 * counts, which are kept as text rather than numbers.
 */
package com.welrevan.wyt.aaakotlin.data

data class CustVisit(
    val custId: String? = null,
    val custSource: String? = null,
    val custName: String? = null,
    val adCode: String? = null,
    val adName: String? = null,
    val custCount: String? = null,
    val userCount: String? = null
) {
    companion object {
        /**
         * Builds a fixed sample with four fields set; the rest stay null.
         */
        fun mock() = CustVisit(custName = "lll", adName = "wuhan", custCount = "123", userCount = "1")
    }
}
