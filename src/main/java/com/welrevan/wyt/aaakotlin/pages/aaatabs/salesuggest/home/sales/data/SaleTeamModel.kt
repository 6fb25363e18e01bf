/*
 * One supplier row: ids, name, specNum, salesNum, salesAmount and routeUrl, every field a nullable
 * String defaulting to null.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.data

data class SaleTeamModel(
    val supplierId : String? = null,
    val structureId : String? = null,
    val supplierName : String? = null,
    val specNum : String? = null,
    val salesNum : String? = null,
    val salesAmount : String? = null,
    val routeUrl : String? = null,
)
