package com.welrevan.wyt.aaakotlin.data

/**
 * Desc:商品兑换列表
 */
data class MyIntegralExchangeResult(
    val latestRecord:IntegralExchangeRecord? = null,
    val list: List<IntegralExchangeArea>? = null,
)
