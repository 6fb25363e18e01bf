/*
 * Holds two risk counts as strings, each defaulting to "-" when omitted; null is also accepted.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.data

data class WarningTeamData(
    val riskSupplierNum: String? = "-",
    val riskSalesmanNum: String? = "-"
)
