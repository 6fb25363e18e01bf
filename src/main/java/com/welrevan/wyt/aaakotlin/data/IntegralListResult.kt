/*
 * Holds one page of IntegralItem entries plus an optional MyIntegralModel summary.
 */
package com.welrevan.wyt.aaakotlin.data

data class IntegralListResult(
    val list: List<IntegralItem>? = null,
    val integralObj: MyIntegralModel? = null
) : BasePageData()
