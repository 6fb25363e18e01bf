/*
 * Holds product warning counts as strings plus an endTime; prodCount, saleProdCount and endTime
 * default to null, the other three to "-".
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.data

data class WarningMerchandiseData(
    val prodCount: String? = null,
    val saleProdCount: String? = null,
    val unSaleProdCount: String? = "-",
    val storageAlertProdCount: String? = "-",
    val endTime: String? = null,
    val nearExpiryProdCount: String? = "-",
)
