/*
 * Holds nullable records, with totalSize defaulting to 0 and isCanGoNext to true.
 */
package com.welrevan.wyt.aaakotlin.data

data class OnlineOpenQueryResult(
    val totalSize: Int = 0,
    val isCanGoNext: Boolean = true,
    val records: List<CustOpenAccountInfoModel>?
)
