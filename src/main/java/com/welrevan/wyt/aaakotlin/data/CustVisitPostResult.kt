/*
 * Wraps a list of visit posts together with the customer's base info, a total size and a paging
 * flag.
 */
package com.welrevan.wyt.aaakotlin.data

data class CustVisitPostResult(
    val custBaseInfo: CustomerModel? = null,
    val totalSize: Int = 0,
    val isCanGoNext: Boolean = false,
    val list: List<CustVisitPost>? = null
)
