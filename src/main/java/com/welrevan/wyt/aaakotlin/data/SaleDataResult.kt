/*
 * Wraps a page of sale rows with its totals and derives display strings from them.
 */
package com.welrevan.wyt.aaakotlin.data

data class SaleDataResult(

    val totalSize: Int = 0,
    val isCanGoNext: Boolean = false,
    val rateDesc: String?,
    val totalSalesNum: String?,
    val areaTypes: List<String>?,
    val list: List<SaleDataModel>? = null
) {

    val numberString: String get() = if (totalSize == 0) "" else "${totalSize}个"

    val totalString: String get() = if (totalSalesNum.isNullOrEmpty()) "" else "总计数量$totalSalesNum"

    /**
     * Null when areaTypes is null; entries that AreaType.build maps to null are dropped.
     */
    val areas get() = areaTypes?.mapNotNull { AreaType.build(it) }
}
