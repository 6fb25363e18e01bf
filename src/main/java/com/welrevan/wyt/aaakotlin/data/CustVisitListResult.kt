package com.welrevan.wyt.aaakotlin.data

/**
 * 潜在客户的拜访记录
 */
data class CustVisitListResult(
    val totalSize: Int = 0,
    val isCanGoNext: Boolean = false,
    val list: List<CustVisit>? = null
)
