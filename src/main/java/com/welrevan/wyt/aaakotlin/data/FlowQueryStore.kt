/*
 * Identifies a store by id, number and name, all defaulting to empty.
 */
package com.welrevan.wyt.aaakotlin.data

data class FlowQueryStore(
    val storeId: String = "",
    val storeNo: String = "",
    val storeName: String = ""
)
