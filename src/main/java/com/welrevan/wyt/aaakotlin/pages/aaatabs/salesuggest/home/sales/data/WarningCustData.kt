/*
 * Holds four customer warning counts as strings, each defaulting to "-" when omitted; null is
 * still allowed.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.data

data class WarningCustData(
    val sleepCustNum: String? = "-",
    val lostCustNum: String? = "-",
    val dangerCustNum: String? = "-",
    val licenceWarningNum: String? = "-",
)
