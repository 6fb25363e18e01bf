/*
 * Maps the integer team-level codes 1 to 5 to enum constants, which SaleTeamResult.getTypes relies
 * on.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.data

enum class SalesTeamType(val value : Int) {
    全国团队(1), 大区团队(2), 省级团队(3), 市级团队(4), 区县团队(5);

    companion object {
        /**
         * Compares value against each constant's code; null or any code outside 1..5, such as 0 or
         * 6, returns null instead of throwing.
         */
        fun build(value : Int?) : SalesTeamType? {
            return when (value) {
                SalesTeamType.全国团队.value -> SalesTeamType.全国团队
                SalesTeamType.大区团队.value -> SalesTeamType.大区团队
                SalesTeamType.省级团队.value -> SalesTeamType.省级团队
                SalesTeamType.市级团队.value -> SalesTeamType.市级团队
                SalesTeamType.区县团队.value -> SalesTeamType.区县团队
                else -> null
            }
        }
    }
}
