/*
 * Carries a page of SaleTeamModel rows with paging fields, a month-over-month figure and raw level
 * codes that getTypes converts.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.data

data class SaleTeamResult(
    val totalSize : Int = 0,
    val isCanGoNext : Boolean = false,
    val monthOverMonthChange : String? = null,
    val supplierLevelTypes : MutableList<Int>? = null,
    val list : MutableList<SaleTeamModel>? = null,
) {

    fun getTypes() : List<SalesTeamType> {
        // Unknown codes are dropped and a null list gives an empty result, so [1, 9] becomes
        // [全国团队].
        return supplierLevelTypes?.mapNotNull {
            SalesTeamType.build(it)
        } ?: emptyList()
    }
}
