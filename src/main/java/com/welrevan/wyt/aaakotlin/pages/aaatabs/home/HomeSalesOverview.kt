/*
 * Carries home sales figures as nullable strings, all defaulting to null, and derives one
 * shortened amount from monthSalesAmount.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

data class HomeSalesOverview(
    val monthSalesAmount: String? = null,
    val todaySalesAmount: String? = null,
    val receivableAmount: String? = null,
    val todayReceivableAmount: String? = null,
    val monthSalesCount: String? = null,
    val monthSalesCustCount: String? = null,
    val salesManCount: String? = null,
    val ouStandingOrderAmount: String? = null,
    val waitAuditOrderCount: String? = null,
    val waitAuditUserCount: String? = null

) {
    /**
     * Keeps the text before the first slash, so "120/300" gives "120"; a null or empty value, or
     * one with no slash, gives null.
     */
    val translateSalesAmount: String?
        get() = monthSalesAmount?.takeIf { it.isNotEmpty() && it.contains("/") }?.split("/")?.firstOrNull()
}
