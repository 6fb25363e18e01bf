/*
 * Holds one sales area row; every field is an optional string defaulting to null.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.data

data class SaleAreaModel(
    val areaId: String? = null,
    val areaName: String? = null,
    val specNum: String? = null,
    val salesNum: String? = null,
    val salesAmount: String? = null,
    val routeUrl: String? = null,
)
