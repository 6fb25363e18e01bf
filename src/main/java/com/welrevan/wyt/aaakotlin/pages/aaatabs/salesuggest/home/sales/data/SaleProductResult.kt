/*
 * Carries a page of SaleProductModel items with a total count, the isCanGoNext flag and a summed
 * sales amount.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.data

data class SaleProductResult(
    val totalSize : Int = 0,
    val isCanGoNext : Boolean = false,
    val sumSalesAmount : String? = null,
    val list : MutableList<SaleProductModel>? = null,
)
