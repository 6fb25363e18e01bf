/*
 * Wraps a list of customer credit models with a total size and a flag, defaulting to 0, false and
 * null.
 */
package com.welrevan.wyt.aaakotlin.data

data class CustCreditListResult(
        val totalSize: Int = 0,
        val isCanGoNext: Boolean = false,
        val list: List<CustCreditModel>? = null
)
