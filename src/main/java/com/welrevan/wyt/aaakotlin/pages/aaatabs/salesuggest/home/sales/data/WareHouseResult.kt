/*
 * Carries a month sales amount, a routeUrl and a mutable list of WareHouseModel rows, all
 * nullable.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.data

data class WareHouseResult(
    val monthSalesAmount: String? = null,
    val routeUrl: String? = null,
    val list: MutableList<WareHouseModel>? = null
)
