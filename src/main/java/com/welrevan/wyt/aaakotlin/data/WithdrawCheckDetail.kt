/*
 * Holds an exchange audit result with its item list; unset fields default to null or 0.
 */
package com.welrevan.wyt.aaakotlin.data

data class WithdrawCheckDetail(
    val exchangeIntegral: String? = null,
    val auditStatus: Int = 0,
    val auditMsg: String? = null,
    val list: List<IntegralItem>? = null
)
