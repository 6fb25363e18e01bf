package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.data

/*
本月销售行数据结果
 */
data class ThisMonthSalesRowDataResult(
    // 是否可以前往下一页 否
    val isCanGoNext: Boolean = false,
    // 数据
    val list: List<ThisMonthSalesRowData>? = null
)
