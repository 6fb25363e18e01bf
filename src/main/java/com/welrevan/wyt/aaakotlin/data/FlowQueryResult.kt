/*
 * Bundles flow records with their total size and a can-go-next flag.
 */
package com.welrevan.wyt.aaakotlin.data

data class FlowQueryResult(
    val totalSize: Int = 0,
    val isCanGoNext: Boolean = true,
    val list: MutableList<FlowQueryModel>?
)
