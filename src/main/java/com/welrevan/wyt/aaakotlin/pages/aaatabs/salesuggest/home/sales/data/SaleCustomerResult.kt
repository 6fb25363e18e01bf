/*
 * Wraps a page of customer rows with a total count, a more-pages flag and a month-over-month
 * figure.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.data

data class SaleCustomerResult(
    //总条目
    val totalSize: Int = 0,
    //是否可以继续分页
    val isCanGoNext: Boolean = false,
    //环比上月数据
    val monthOverMonthChange: String? = null,
    val list: List<SaleCustomerModel>? = null,
)
