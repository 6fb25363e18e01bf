package com.welrevan.wyt.aaakotlin.data

/**
 * Desc: 积分兑换记录
 */
data class MyIntegralExchangeRecordResult(
    val list:List<IntegralExchangeRecord>? = null,
    val isCanGoNext:Boolean = true,
)
