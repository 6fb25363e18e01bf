package com.welrevan.wyt.aaakotlin.data

/**
 *
 * @Description:药品的销售建议实体类
 */
data class SaleSuggestDashboardModel(
    val salesAmount: String? = null,
    val salesAmountRate: String? = null,
    val orderNum: String? = null,
    val orderNumRate: String? = null,
    val url: String? = null,
    val warnNum: Int? = null,
    val orderTotalPrice: String? = null,
    val isBinding: Boolean = false,
    val lastUpdateAt: String? = null,
)
