/*
 * Holds one warehouse's summary figures as nullable strings, each defaulting to null.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.data

data class WareHouseModel(
    val wareHouseId: String? = null,
    val wareHouseName: String? = null,
    val prodCount: String? = null,
    val outOrderQuantity: String? = null,
    val outOrderAmount: String? = null,
    val routeUrl: String? = null
) {
    companion object {
        /**
         * Built once and shared; its four display fields read "--" while wareHouseId and routeUrl
         * stay null.
         */
        val empty = WareHouseModel(
            wareHouseName = "--",
            prodCount = "--",
            outOrderQuantity = "--",
            outOrderAmount = "--"
        )
    }
}
