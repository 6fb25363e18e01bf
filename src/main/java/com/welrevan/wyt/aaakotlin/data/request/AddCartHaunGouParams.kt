/*
 * Groups activity, branch, customer and main product ids with a nullable list of per-product
 * lines; ownerId is a var that defaults to null.
 */
package com.welrevan.wyt.aaakotlin.data.request

data class AddCartHaunGouParams(
    val activityMerchandiseType: Int = 2,
    val activityId: String?,
    val branchId: String?,
    val custId: String?,
    val mainProdNo: String?,
    var ownerId: String? = null,
    val prodList: List<ProdList>?
){
    /**
     * Each line carries its price as text but its quantity as a nullable Int.
     */
    data class ProdList(
        val editPrice: String?,
        val merchandiseNumber: Int?,
        val prodNo: String?,
        val supplierId: String?
    )
}
