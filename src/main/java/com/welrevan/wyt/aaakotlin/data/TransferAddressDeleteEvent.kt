/*
 * Event that carries the transfer station id to delete, null by default.
 */
package com.welrevan.wyt.aaakotlin.data

data class TransferAddressDeleteEvent(
    // 需要删除的地址
    val transferStationId: Long? = null
)
