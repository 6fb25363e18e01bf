/*
 * Carries one sales record as nullable strings and turns it into the row of display texts a card
 * needs, chosen by a DxCardType.
 */
package com.welrevan.wyt.aaakotlin.data

data class SaleDataModel(
    val prodNo: String?,
    val prodName: String?,
    val supplierId: String?,
    val structureId: String?,
    val supplierName: String?,
    val supUserId: String?,
    val linkMan: String?,
    val custId: String?,
    val custName: String?,
    val branchId: String?,
    val branchName: String?,
    val areaId: String?,
    val areaName: String?,
    val prodNum: String?,
    val salesNum: String?,
    val orderNum: String?,
    val salesAmount: String?,
    val routeUrl: String?
) {

    /**
     * The when covers every DxCardType value, so each type yields a list; null fields become empty
     * strings, so the list size depends only on the type: four entries for most types, three for
     * PingGui, two for FlowPingGui.
     */
    fun texts(type: DxCardType): List<String> {
        return when(type) {
            DxCardType.YeWuYuan -> listOf(linkMan ?: "", prodNum ?: "", salesNum ?: "", salesAmount ?: "")
            DxCardType.QuYu, DxCardType.FlowQuYu -> listOf(areaName ?: "", prodNum ?: "", salesNum ?: "", salesAmount ?: "")
            DxCardType.GongSi, DxCardType.FlowGongSi -> listOf(branchName ?: "", prodNum ?: "", salesNum ?: "", salesAmount ?: "")
            DxCardType.KeHu ->  listOf(custName ?: "", prodNum ?: "", salesNum ?: "", salesAmount ?: "")
            DxCardType.PingGui ->  listOf(prodName ?: "", salesNum ?: "", salesAmount ?: "")
            DxCardType.FlowPingGui -> listOf(prodName ?: "", salesNum ?: "")
            DxCardType.Team -> listOf(supplierName ?: "", prodNum ?: "", salesNum ?: "", salesAmount ?: "")
        }
    }
}
