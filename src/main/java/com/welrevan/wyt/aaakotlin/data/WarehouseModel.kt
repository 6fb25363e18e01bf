/*
 * Immutable owner and warehouse ids and names; every field has a default, so no argument is
 * required.
 */
package com.welrevan.wyt.aaakotlin.data

data class WarehouseModel(
    val ownerId: String = "",
    val ownerName: String = "",
    val wareHouseId: String = "",
    val wareHouseName: String = "",
    val noStorageInfo: String? = null,
    val noStorageProdNames: String? = null
)
