/*
 * Holds a page of out-stock ledger entries with the total count and a flag for whether a next page
 * can be loaded.
 */
package com.welrevan.wyt.aaakotlin.data

data class OutStockListResult(
        val totalSize: Int = 0,
        val isCanGoNext: Boolean? = false,
        val outStockList: List<LedgerDetailModel>? = null)
