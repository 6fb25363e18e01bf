/*
 * Holds one page of area sales results with paging flags and raw area type codes.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.data

import com.welrevan.wyt.aaakotlin.data.AreaType

data class SaleAreaResult(
    val totalSize: Int = 0,
    val isCanGoNext: Boolean = false,
    val monthOverMonthChange: String? = null,
    val areaTypes: List<Int>? = null,
    val list: List<SaleAreaModel>? = null,
) {
    /**
     * Codes that AreaType.build maps to null are dropped, and a null code list gives an empty
     * list.
     */
    val types: List<AreaType>
        get() = areaTypes?.mapNotNull {
            AreaType.build(it)
        } ?: emptyList()
}
